package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.greska;

/**
 * Reopens MainActivity from the error screen. Nothing is finished here, so the error activity
 * stays on the back stack.
 */
public final class ErrorRetryClick implements View.OnClickListener {
    public final greska errorActivity;

    @Override
    public final void onClick(View v) {
        Activity activity = this.errorActivity;
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
    }

    public ErrorRetryClick(greska errorActivity) {
        this.errorActivity = errorActivity;
    }
}
