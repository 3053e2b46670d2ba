/*
 * Tries to view the ins resource URI with the package set to com.instagram.android, which limits
 * resolution to that package. If that package is not installed, startActivity throws
 * ActivityNotFoundException, and the ins2 URI is opened with no package restriction instead.
 */
package app.feed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;

public final class InstagramClick implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse(activity.getResources().getString(R.string.ins));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getResources().getString(R.string.ins2))));
        }
    }

    public InstagramClick(MainActivity activity) {
        this.activity = activity;
    }
}
