package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the support library's nested scroll view: the platform ScrollView, keeping the
 * scroll listener it is given.
 */
public class NestedScrollView extends ScrollView {
    public c_2 scrollListener;

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(c_2 listener) {
        scrollListener = listener;
    }

    /** Scroll listener type. */
    public interface c_2 {
    }
}
