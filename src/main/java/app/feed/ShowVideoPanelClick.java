package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.video;

/**
 * Hides the list layout, its controls and its title, and shows the video panel. ShowListClick
 * reverses this.
 */
public final class ShowVideoPanelClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        video videoActivity = this.videoActivity;
        videoActivity.listLayout.setVisibility(8);
        videoActivity.relativeLayout.setVisibility(8);
        videoActivity.listTitle.setVisibility(8);
        videoActivity.scrollView.setVisibility(0);
    }

    public ShowVideoPanelClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
