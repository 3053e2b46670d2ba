package app.feed;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.raldevex.meridiansportcy.VestActivity;

/**
 * Shows the comment, share and edit views only while the app bar is fully collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final VestActivity activity;

    public AppBarOffsetListener(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // the buttons are shown only while the app bar is fully collapsed
        int i2 = View.INVISIBLE;
        // The offset is negative while collapsing; with a scroll range of 300, an offset of -300
        // gives 0.
        if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
            i2 = View.VISIBLE;
        }
        activity.commentButton.setVisibility(i2);
        activity.shareButton2.setVisibility(i2);
        activity.editView.setVisibility(i2);
    }
}
