/*
 * Switches the video screen to list mode: listTitle, relativeLayout and listLayout become visible,
 * and scrollView is set to GONE so it takes no space. ShowVideoPanelClick reverses exactly these
 * four views.
 */
package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.video;

public final class ShowListClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        videoActivity.listTitle.setVisibility(View.VISIBLE);
        videoActivity.relativeLayout.setVisibility(View.VISIBLE);
        videoActivity.scrollView.setVisibility(View.GONE);
        videoActivity.listLayout.setVisibility(View.VISIBLE);
    }

    public ShowListClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
