/*
 * Shares the current article as plain text through a system chooser titled "Share via", with title
 * as EXTRA_SUBJECT and link as EXTRA_TEXT. The apps offered are whichever handle ACTION_SEND for
 * text/plain.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.VestActivity;

public final class ShareVestClick implements View.OnClickListener {
    public final VestActivity vestActivity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, vestActivity.title);
        intent.putExtra(Intent.EXTRA_TEXT, vestActivity.link);
        vestActivity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public ShareVestClick(VestActivity vestActivity) {
        this.vestActivity = vestActivity;
    }
}
