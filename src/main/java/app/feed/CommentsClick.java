/*
 * Opens Komentaripe for the article shown in VestActivity, passing articleId, title and date as
 * the extras "id", "naslov" and "datum". The values are read at click time, so later changes to
 * those fields are picked up.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.Komentaripe;
import com.raldevex.meridiansportcy.VestActivity;

public final class CommentsClick implements View.OnClickListener {
    public final VestActivity vestActivity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(vestActivity.getApplicationContext(), Komentaripe.class);
        intent.putExtra("id", vestActivity.articleId);
        intent.putExtra("naslov", vestActivity.title);
        intent.putExtra("datum", vestActivity.date);
        vestActivity.startActivity(intent);
    }

    public CommentsClick(VestActivity vestActivity) {
        this.vestActivity = vestActivity;
    }
}
