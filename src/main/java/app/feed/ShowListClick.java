package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.video;

/**
 * Shows the list title, its controls and the list layout, and hides the video panel.
 */
public final class ShowListClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        video videoActivity = this.videoActivity;
        videoActivity.listTitle.setVisibility(0);
        videoActivity.relativeLayout.setVisibility(0);
        videoActivity.scrollView.setVisibility(8);
        videoActivity.listLayout.setVisibility(0);
    }

    public ShowListClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
