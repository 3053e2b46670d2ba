package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.video;

/**
 * A shared click listener that only reads NO_FLAGS and changes nothing.
 */
public final class VideoNoopClick implements View.OnClickListener {
    public static final VideoNoopClick INSTANCE = new VideoNoopClick();

    @Override
    public final void onClick(View v) {
        int value = video.NO_FLAGS;
    }
}
