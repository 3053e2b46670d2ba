/*
 * Runs on the UI thread after NotificationLoader and opens VestActivity for the first feed item
 * only. Each item key is copied under a new extra name: link to link, enclosure to img,
 * dc:identifier to id, category to kat, content:encoded to kontent, title to naslov, pubDate to
 * date and dc:creator to autor.
 */
package app.feed;

import android.content.Intent;

import com.raldevex.meridiansportcy.VestActivity;

public final class VestLaunchRunnable implements Runnable {
    public final NotificationActivity activity;

    @Override
    public final void run() {
        Intent intent = new Intent(activity, VestActivity.class);
        // get(0) needs at least one loaded item. With none, the lookup fails here and the activity
        // is not started.
        intent.putExtra("link", activity.feedItems.get(0).get("link"));
        intent.putExtra("img", activity.feedItems.get(0).get("enclosure"));
        intent.putExtra("id", activity.feedItems.get(0).get("dc:identifier"));
        intent.putExtra("kat", activity.feedItems.get(0).get("category"));
        intent.putExtra("kontent", activity.feedItems.get(0).get("content:encoded"));
        intent.putExtra("naslov", activity.feedItems.get(0).get("title"));
        intent.putExtra("date", activity.feedItems.get(0).get("pubDate"));
        intent.putExtra("autor", activity.feedItems.get(0).get("dc:creator"));
        activity.startActivity(intent);
    }

    public VestLaunchRunnable(NotificationActivity activity) {
        this.activity = activity;
    }
}
