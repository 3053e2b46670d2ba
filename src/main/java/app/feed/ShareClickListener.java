/*
 * Opens the system share chooser with the current article's title as subject and its link as plain
 * text, both read from the held VestActivity when clicked.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.VestActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final VestActivity activity;

    public ShareClickListener(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.title);
        intent.putExtra(Intent.EXTRA_TEXT, activity.link);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
