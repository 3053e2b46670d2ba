package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.meridiantv;

/**
 * Returns to MainActivity with "pali" set to "da", which GroupClickListener reads on a later group
 * tap.
 */
public final class TvHomeClick implements View.OnClickListener {
    public final meridiantv tvActivity;

    @Override
    public final void onClick(View v) {
        Activity activity = this.tvActivity;
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("pali", "da");
        activity.startActivity(intent);
    }

    public TvHomeClick(meridiantv tvActivity) {
        this.tvActivity = tvActivity;
    }
}
