/*
 * Does the opposite of ShowListClick on the same four views. It sets listLayout, relativeLayout
 * and listTitle to GONE so they take no space, and makes scrollView visible.
 */
package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.video;

public final class ShowVideoPanelClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        videoActivity.listLayout.setVisibility(View.GONE);
        videoActivity.relativeLayout.setVisibility(View.GONE);
        videoActivity.listTitle.setVisibility(View.GONE);
        videoActivity.scrollView.setVisibility(View.VISIBLE);
    }

    public ShowVideoPanelClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
