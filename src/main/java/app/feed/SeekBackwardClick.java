/*
 * Two-tap rewind on the video screen. A first tap sets seekTapPending and schedules a reset 500 ms
 * later; a tap while the flag is set passes X() minus 15000 to the player's c0 and clears the
 * flag. SeekForwardClick shares the flag, so a forward tap followed by this one also triggers the
 * rewind.
 */
package app.feed;

import android.os.Handler;
import android.view.View;

import com.raldevex.meridiansportcy.video;

import d.c.a.b.t2;

public final class SeekBackwardClick implements View.OnClickListener {
    public final video videoActivity;
    public final Handler handler;

    @Override
    public final void onClick(View v) {
        ResetRewindFlagRunnable reset = new ResetRewindFlagRunnable(videoActivity);
        // a second tap within 500 ms rewinds 15 seconds
        if (videoActivity.seekTapPending) {
            t2 player = videoActivity.player;
            // Example: X() of 20000 gives 5000, and X() of 8000 gives -7000, which is passed on
            // unchanged.
            player.c0(player.X() - 15000L);
            videoActivity.seekTapPending = Boolean.FALSE;
        } else {
            videoActivity.seekTapPending = Boolean.TRUE;
            handler.postDelayed(reset, 500L);
        }
    }

    public SeekBackwardClick(video videoActivity, Handler handler) {
        this.videoActivity = videoActivity;
        this.handler = handler;
    }
}
