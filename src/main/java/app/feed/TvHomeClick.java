/*
 * Starts MainActivity from the TV screen with the extra "pali" set to "da", the extra
 * GroupClickListener checks before calling o(Gravity.START) on the drawer.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.meridiantv;

public final class TvHomeClick implements View.OnClickListener {
    public final meridiantv tvActivity;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(tvActivity, MainActivity.class);
        intent.putExtra("pali", "da");
        tvActivity.startActivity(intent);
    }

    public TvHomeClick(meridiantv tvActivity) {
        this.tvActivity = tvActivity;
    }
}
