/*
 * Views the yt resource URI with ACTION_VIEW and no package set, so the system picks the handler.
 * There is no fallback here: if nothing handles the URI, startActivity throws
 * ActivityNotFoundException.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;

public final class YoutubeClick implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.getResources().getString(R.string.yt)));
        activity.startActivity(intent);
    }

    public YoutubeClick(MainActivity activity) {
        this.activity = activity;
    }
}
