/*
 * SeekBackwardClick posts this 500 ms after a first tap. Clearing seekTapPending ends the window
 * in which a second tap counts, and it is the same flag the forward button uses.
 */
package app.feed;

import com.raldevex.meridiansportcy.video;

public final class ResetRewindFlagRunnable implements Runnable {
    public final video videoActivity;

    @Override
    public final void run() {
        videoActivity.seekTapPending = Boolean.FALSE;
    }

    public ResetRewindFlagRunnable(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
