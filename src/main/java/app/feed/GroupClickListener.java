/*
 * Handles a tap on a top-level category. It schedules DrawerCloseRunnable for 100 ms later and
 * builds a Bundle from categories[groupPosition] for a new HomeFragment, which goes with
 * R.id.containerr into a j_2 transaction. Afterwards it unlocks the drawer and calls
 * o(Gravity.START) on it. The Intent from CategoryParser supplies the "pali" extra.
 */
package app.feed;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;
import com.raldevex.meridiansportcy.me.HomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final MainActivity activity;
    public final Intent intent;

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        new Handler().postDelayed(new DrawerCloseRunnable(activity), 100L);
        try {
            // Group 0 reads categories[0].link and categories[0].ime. A missing key or a bad index
            // throws JSONException, which is printed and skips the fragment, but the drawer steps
            // after the catch still run.
            JSONObject category = activity.categories.getJSONObject(groupPosition);
            Bundle bundle = new Bundle();
            bundle.putString("kategorija", category.getString("link"));
            bundle.putString("ime", category.getString("ime"));
            bundle.putString("kategorija2", "nema");
            bundle.putString("ime2", "nema");
            if (activity.getFragmentManager() != null) {
                c.o.b.g0 fragmentManager = activity.y();
                c.o.b.w fragment = new HomeFragment();
                fragment.i0(bundle);
                c.o.b.j_2 transaction = new c.o.b.j_2(fragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
                transaction.e(R.id.containerr, fragment);
                transaction.c();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a "pali" extra the fallback is "sda", which itself contains "da", so the branch
        // below runs in that case too. TvHomeClick sets "pali" to "da".
        String opened = intent.hasExtra("pali") ? intent.getStringExtra("pali") : "sda";
        // The drawer is unlocked before any o call, so user swipes work afterwards whatever lock
        // mode was set before.
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if (opened.contains("da")) {
            activity.drawerLayout.o(Gravity.START);
        }
        // This call runs whether or not the branch ran, so when the branch is taken
        // o(Gravity.START) is called twice in a row.
        activity.drawerLayout.o(Gravity.START);
        // Returning true marks the click as handled, so ExpandableListView does not expand or
        // collapse the group by itself.
        return true;
    }

    public GroupClickListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
