/*
 * Loads the feed at the notifikacijalink resource through FeedParser on the calling thread and
 * stores the result in activity.feedItems. It then hands VestLaunchRunnable to the UI thread,
 * which reads those items.
 */
package app.feed;

import android.os.StrictMode;

import com.raldevex.meridiansportcy.R;

public final class NotificationLoader implements Runnable {
    public final NotificationActivity activity;

    @Override
    public final void run() {
        activity.feedItems = new FeedParser().loadItems(activity.getResources().getString(R.string.notifikacijalink));
        // The permissive StrictMode policy applies only to the thread running this, and only from
        // this point on, after the load has finished.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        activity.runOnUiThread(new VestLaunchRunnable(activity));
    }

    public NotificationLoader(NotificationActivity activity) {
        this.activity = activity;
    }
}
