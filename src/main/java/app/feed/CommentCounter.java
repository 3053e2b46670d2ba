/*
 * Counts the entries in the downloaded comments JSON array whose comment_post_ID matches the
 * activity's article id. It then shows the total in both the comment count view and the edit view.
 * It is posted to the UI handler after the comments text is fetched, so it reads commentsJson and
 * articleId from the activity at that time.
 */
package app.feed;

import android.util.Log;

import com.raldevex.meridiansportcy.VestActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class CommentCounter implements Runnable {
    public final VestActivity activity;

    public CommentCounter(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    public final void run() {
        try {
            JSONArray comments = new JSONArray(activity.commentsJson);
            for (int i = 0; i < comments.length(); i++) {
                // The match is numeric: an articleId of "007" is parsed to 7 and matches a
                // comment_post_ID of 7.
                if (comments.getJSONObject(i).getInt("comment_post_ID") == Integer.parseInt(activity.articleId)) {
                    // commentCount is added to and never reset, so running this again on the same
                    // activity counts the same comments twice.
                    activity.commentCount++;
                }
            }
            // Both views receive the same total, so they always show the same number.
            activity.commentCountView.setText(Integer.toString(activity.commentCount));
            activity.editView.setText(Integer.toString(activity.commentCount));
        } catch (JSONException e) {
            // On malformed JSON, including null or empty text, nothing is counted and both views
            // keep their previous text.
            Log.e("JSONException", "Error: " + e.toString());
        }
    }
}
