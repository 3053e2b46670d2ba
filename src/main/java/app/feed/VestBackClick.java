/*
 * Back button on the article screen. It routes the tap through VestActivity.onBackPressed, so any
 * back handling defined there applies to this button as well.
 */
package app.feed;

import android.view.View;

import com.raldevex.meridiansportcy.VestActivity;

public final class VestBackClick implements View.OnClickListener {
    public final VestActivity vestActivity;

    @Override
    public final void onClick(View v) {
        vestActivity.onBackPressed();
    }

    public VestBackClick(VestActivity vestActivity) {
        this.vestActivity = vestActivity;
    }
}
