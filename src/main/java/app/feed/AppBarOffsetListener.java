/*
 * Shows the article activity's comment button, second share button and edit view only when the app
 * bar is fully collapsed, and hides all three otherwise. It is registered on an AppBarLayout and
 * writes to three views that the VestActivity it holds exposes.
 */
package app.feed;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.raldevex.meridiansportcy.VestActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final VestActivity activity;

    public AppBarOffsetListener(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // the buttons are shown only while the app bar is fully collapsed
        int visibility = View.INVISIBLE;
        // The offset is 0 when the bar is expanded and falls toward minus the total scroll range.
        // With a range of 300, an offset of -300 gives 300 - 300 = 0, so the views become visible,
        // while -299 leaves them invisible.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            visibility = View.VISIBLE;
        }
        activity.commentButton.setVisibility(visibility);
        activity.shareButton2.setVisibility(visibility);
        activity.editView.setVisibility(visibility);
    }
}
