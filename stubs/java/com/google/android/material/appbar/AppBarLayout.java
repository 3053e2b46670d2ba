/*
 * Reports a scroll offset read from the nearest ScrollView ancestor, clamped to the bar's height,
 * to listeners on attach, layout and each scroll change.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the material app bar: a vertical bar at the top of a scrolling page. As the page
 * scrolls it away, its listeners hear the offset, from 0 (shown) to minus its height (collapsed).
 */
public class AppBarLayout extends LinearLayout implements ViewTreeObserver.OnScrollChangedListener {
    public final List<OnOffsetChangedListener> listeners = new ArrayList<>();
    public Integer offset;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Whole height here, unlike Material, which counts only children with scroll flags.
     */
    public int getTotalScrollRange() {
        return getHeight();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        onScrollChanged();
    }

    @Override
    public void onScrollChanged() {
        int scrolled = 0;
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollView) {
                scrolled = ((ScrollView) p).getScrollY();
                break;
            }
        }
        int now = -Math.min(scrolled, getTotalScrollRange());
        if (offset == null || offset != now) {
            offset = now;
            for (OnOffsetChangedListener listener : listeners) {
                listener.onOffsetChanged(this, now);
            }
        }
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
