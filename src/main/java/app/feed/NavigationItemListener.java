/*
 * Marks the selected item as checked and calls c(false) on the activity's drawerLayout at once,
 * without the 100 ms delay the category listeners use. Returning true tells NavigationView that
 * the selection is handled, so the item is shown as selected.
 */
package app.feed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.raldevex.meridiansportcy.MainActivity;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        item.setChecked(true);
        activity.drawerLayout.c(false);
        return true;
    }

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }
}
