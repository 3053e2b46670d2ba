/*
 * Shares the current video through a "Share via" chooser. The text is the "guid" extra of
 * videoActivity.intent, which VideoOpenClick sets and VideoItemSelectClick replaces on each pick,
 * so the link follows the last selected item.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.video;

public final class ShareVideoClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String link = videoActivity.intent.getStringExtra("guid");
        intent.putExtra(Intent.EXTRA_SUBJECT, videoActivity.title);
        intent.putExtra(Intent.EXTRA_TEXT, link);
        videoActivity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public ShareVideoClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
