/*
 * Click handler that opens the Komentaripe comments screen for the current article. It passes the
 * article id, title and date from the VestActivity it holds, read when the click happens.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.Komentaripe;
import com.raldevex.meridiansportcy.VestActivity;

public final class OpenCommentsListener implements View.OnClickListener {
    public final VestActivity activity;

    public OpenCommentsListener(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Komentaripe.class);
        intent.putExtra("id", activity.articleId);
        intent.putExtra("naslov", activity.title);
        intent.putExtra("datum", activity.date);
        activity.startActivity(intent);
    }
}
