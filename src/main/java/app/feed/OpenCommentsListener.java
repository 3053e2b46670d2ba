package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.Komentaripe;
import com.raldevex.meridiansportcy.VestActivity;

/**
 * Opens the comments screen for the article currently shown in the activity.
 */
public final class OpenCommentsListener implements View.OnClickListener {
    public final VestActivity activity;

    public OpenCommentsListener(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VestActivity vestActivity = this.activity;
        Intent intent = new Intent(vestActivity.getApplicationContext(), Komentaripe.class);
        // Passes the article id, title and date under the keys the comments screen reads.
        intent.putExtra("id", vestActivity.articleId);
        intent.putExtra("naslov", vestActivity.title);
        intent.putExtra("datum", vestActivity.date);
        vestActivity.startActivity(intent);
    }
}
