/*
 * Opens the video activity for an item from the TV list, copying title, description, mp, pubDate
 * and guid from the JSON into extras. VideoItemSelectClick later replaces these same five keys in
 * place.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldevex.meridiansportcy.meridiantv;
import com.raldevex.meridiansportcy.video;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoOpenClick implements View.OnClickListener {
    public final meridiantv.FeedLoadTask holder;
    public final JSONObject item;

    @Override
    public final void onClick(View v) {
        // The Intent uses the application context, but startActivity is called on holder.activity,
        // an activity context, so no FLAG_ACTIVITY_NEW_TASK is needed.
        Intent intent = new Intent(holder.activity.getApplicationContext(), video.class);
        Bundle bundle = new Bundle();
        try {
            // A missing key throws JSONException at that put, so later fields are left out while
            // those already copied remain. For example, with no "mp" the bundle holds only title
            // and description, and the activity still starts.
            bundle.putString("title", (String) item.get("title"));
            bundle.putString("description", (String) item.get("description"));
            bundle.putString("mp", (String) item.get("mp"));
            bundle.putString("pubDate", (String) item.get("pubDate"));
            bundle.putString("guid", (String) item.get("guid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtras(bundle);
        holder.activity.startActivity(intent);
    }

    public VideoOpenClick(meridiantv.FeedLoadTask holder, JSONObject item) {
        this.holder = holder;
        this.item = item;
    }
}
