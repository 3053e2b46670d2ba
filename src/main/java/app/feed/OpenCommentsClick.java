/*
 * Starts the comments screen for the video activity's current item. On each click it copies the
 * guid, title and pubDate extras of that activity's intent into a new intent under id, naslov and
 * datum.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.Komentaripe;
import com.raldevex.meridiansportcy.video;

/**
 * Opens the comments screen for the video shown, whose extras VideoItemSelectClick keeps current.
 */
public final class OpenCommentsClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(videoActivity.getApplicationContext(), Komentaripe.class);
        // The intent field is read at click time, so whatever it holds then is what gets sent.
        intent.putExtra("id", videoActivity.intent.getStringExtra("guid"));
        intent.putExtra("naslov", videoActivity.intent.getStringExtra("title"));
        intent.putExtra("datum", videoActivity.intent.getStringExtra("pubDate"));
        videoActivity.startActivity(intent);
    }

    public OpenCommentsClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
