package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;

/**
 * Opens the Twitter profile named by the tw string resource. It tries the app URI scheme first,
 * then falls back to the web page.
 */
public final class TwitterClick implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=" + activity.getResources().getString(R.string.tw))));
        } catch (Exception e) {
            // no Twitter app: fall back to the web profile
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/" + activity.getResources().getString(R.string.tw))));
        }
    }

    public TwitterClick(MainActivity activity) {
        this.activity = activity;
    }
}
