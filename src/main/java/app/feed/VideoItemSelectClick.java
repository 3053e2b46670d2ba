/*
 * Switches the open video screen to a picked item. It sets the title and date text, passes the
 * "mp" URL to y1.b and stores the result as mediaItem, and calls f0, g0, d and g on the player.
 * Afterwards it replaces the screen's intent extras with the item's five fields, which
 * ShareVideoClick then reads.
 */
package app.feed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.raldevex.meridiansportcy.video;

import d.c.a.b.y1;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoItemSelectClick implements View.OnClickListener {
    public final video.LoadVideosTask listener;
    public final JSONObject item;

    @Override
    public final void onClick(View v) {
        try {
            listener.activity.titleText.setText(item.getString("title"));
            listener.activity.dateText.setText(new DateFormatter().formatDate(
                    item.getString("pubDate").substring(0, item.getString("pubDate").length() - 5)));
            listener.activity.player.f0(0, Integer.MAX_VALUE);
            listener.activity.mediaItem = y1.b(item.getString("mp"));
            listener.activity.player.g0(d.c.b.b.t.D(listener.activity.mediaItem), true);
            listener.activity.player.d();
            listener.activity.player.g(true);
        } catch (Exception e) {
            Log.e("TAG", "Error : " + e.toString());
        }
        Bundle bundle = new Bundle();
        try {
            // The casts need String values. A non-string throws ClassCastException, which is not a
            // JSONException and so leaves onClick.
            bundle.putString("title", (String) item.get("title"));
            bundle.putString("description", (String) item.get("description"));
            bundle.putString("mp", (String) item.get("mp"));
            bundle.putString("pubDate", (String) item.get("pubDate"));
            bundle.putString("guid", (String) item.get("guid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // replaceExtras discards every earlier extra. A key not put above, such as any field after
        // a missing one, is gone afterwards.
        listener.activity.intent.replaceExtras(bundle);
    }

    public VideoItemSelectClick(video.LoadVideosTask listener, JSONObject item) {
        this.listener = listener;
        this.item = item;
    }
}
