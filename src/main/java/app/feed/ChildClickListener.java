/*
 * Handles a tap on a subcategory row. It schedules ChildDrawerCloseRunnable for 100 ms later, then
 * builds a Bundle from the matching entry of activity.categories. That Bundle goes to a new
 * HomeFragment through i0, and the fragment goes with R.id.containerr into a j_2 built on
 * activity.y().
 */
package app.feed;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;
import com.raldevex.meridiansportcy.me.HomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MainActivity activity;

    @Override
    public final boolean onChildClick(
            ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // new Handler() binds to the calling thread's Looper, which is the main thread for a click
        // callback. The drawer runnable runs 100 ms after the tap.
        new Handler().postDelayed(new ChildDrawerCloseRunnable(activity), 100L);
        try {
            // Positions index straight into the JSON: group 2, child 0 reads
            // categories[2].podkategorije[0]. A missing key or an out-of-range index throws
            // JSONException, which is only printed, and then no fragment is created.
            JSONObject subcategory = activity.categories.getJSONObject(groupPosition)
                    .getJSONArray("podkategorije").getJSONObject(childPosition);
            Bundle bundle = new Bundle();
            bundle.putString("kategorija", subcategory.getString("link"));
            bundle.putString("ime", subcategory.getString("ime"));
            // kategorija2 and ime2 always get the literal "nema" here, the same values
            // GroupClickListener sends.
            bundle.putString("kategorija2", "nema");
            bundle.putString("ime2", "nema");
            // The check uses the framework fragment manager, while the transaction below is built
            // on activity.y().
            if (activity.getFragmentManager() != null) {
                Log.d("DEBUG", "heading clicked");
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
        // Returning false reports the click as not handled by this listener.
        return false;
    }

    public ChildClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
