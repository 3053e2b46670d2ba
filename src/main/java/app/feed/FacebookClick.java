/*
 * Opens the Facebook link. If the package lookup for com.facebook.katana succeeds, it views the
 * fb2 resource URI; otherwise it views the fb resource URI.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;

public final class FacebookClick implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        try {
            // throws when the Facebook app is not installed
            activity.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getResources().getString(R.string.fb2))));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getResources().getString(R.string.fb))));
        }
    }

    public FacebookClick(MainActivity activity) {
        this.activity = activity;
    }
}
