/*
 * Toggles overlayView using overlayState as a 0/1 flag. From 0 it shows the view and paints
 * overlayButton opaque white. From any other value, for example 2, it hides the view, gives the
 * button white with alpha 00 (fully transparent) and resets the state to 0.
 */
package app.feed;

import android.graphics.Color;
import android.view.View;

import com.raldevex.meridiansportcy.video;

public final class ToggleOverlayClick implements View.OnClickListener {
    public final video videoActivity;

    @Override
    public final void onClick(View v) {
        if (videoActivity.overlayState == 0) {
            videoActivity.overlayView.setVisibility(View.VISIBLE);
            videoActivity.overlayButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            videoActivity.overlayState = 1;
        } else {
            videoActivity.overlayView.setVisibility(View.GONE);
            videoActivity.overlayButton.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            videoActivity.overlayState = 0;
        }
    }

    public ToggleOverlayClick(video videoActivity) {
        this.videoActivity = videoActivity;
    }
}
