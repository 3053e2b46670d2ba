package app.feed;

import android.util.Log;

import com.raldevex.meridiansportcy.VestActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Counts JSON entries whose comment_post_ID equals the article id and shows the total in two
 * views.
 */
public final class CommentCounter implements Runnable {
    public final VestActivity activity;

    public CommentCounter(VestActivity vestActivity) {
        this.activity = vestActivity;
    }

    public final void run() {
        try {
            JSONArray jSONArray = new JSONArray(activity.extraHtml);
            for (int i = 0; i < jSONArray.length(); i++) {
                // A non-numeric articleId throws NumberFormatException, which the JSONException
                // catch does not handle.
                if (jSONArray.getJSONObject(i).getInt("comment_post_ID") == Integer.parseInt(activity.articleId)) {
                    // pendingCount is added to and never reset, so running this again on the same
                    // activity counts the same comments twice.
                    activity.pendingCount++;
                }
            }
            activity.commentCountView.setText(Integer.toString(activity.pendingCount));
            activity.editView.setText(Integer.toString(activity.pendingCount));
        } catch (JSONException e) {
            Log.e("JSONException", "Error: " + e.toString());
        }
    }
}
