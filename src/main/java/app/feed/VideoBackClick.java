/*
 * Back button on the video screen. It routes the tap through video.onBackPressed, so that
 * activity's back handling decides the result.
 */
package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.video;

public final class VideoBackClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        videoActivity.onBackPressed();
    }

    public VideoBackClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
