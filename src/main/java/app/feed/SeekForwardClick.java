package app.feed;

import android.os.Handler;
import android.view.View;

import com.raldevex.meridiansportcy.video;

import d.c.a.b.t2;

/**
 * Two-tap skip on the video screen. A first tap sets seekTapPending and schedules a reset 500 ms
 * later; a tap while the flag is set passes X() plus 15000 to the player's c0 and clears the flag.
 * SeekBackwardClick shares the flag, so a backward tap followed by this one also triggers the
 * skip.
 */
public final class SeekForwardClick implements View.OnClickListener {
    public final video videoActivity;
    public final Handler handler;

    @Override
    public final void onClick(View v) {
        ResetForwardFlagRunnable reset = new ResetForwardFlagRunnable(videoActivity);
        // a second tap within 500 ms skips 15 seconds ahead
        if (videoActivity.seekTapPending) {
            t2 player = videoActivity.player;
            // Example: X() of 20000 gives 35000. No upper bound is applied here.
            player.c0(player.X() + 15000L);
            videoActivity.seekTapPending = Boolean.FALSE;
        } else {
            videoActivity.seekTapPending = Boolean.TRUE;
            handler.postDelayed(reset, 500L);
        }
    }

    public SeekForwardClick(video videoActivity, Handler handler) {
        this.videoActivity = videoActivity;
        this.handler = handler;
    }
}
