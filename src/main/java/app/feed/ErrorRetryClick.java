/*
 * Click handler on the greska screen that starts MainActivity from the application context.
 * Nothing here finishes greska itself, so returning to that screen is left to the activity stack.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.greska;

public final class ErrorRetryClick implements View.OnClickListener {
    public final greska errorActivity;

    @Override
    public final void onClick(View v) {
        errorActivity.startActivity(new Intent(errorActivity.getApplicationContext(), MainActivity.class));
    }

    public ErrorRetryClick(greska errorActivity) {
        this.errorActivity = errorActivity;
    }
}
