/*
 * Handles a drawer menu choice on the meridiantv screen by checking the chosen item and calling
 * c(false) on its drawerLayout.
 */
package app.feed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.raldevex.meridiansportcy.meridiantv;

public class NavDrawerListener implements NavigationView.OnNavigationItemSelectedListener
{
	public final meridiantv activity;

	public NavDrawerListener(meridiantv activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem)
	{
		menuItem.setChecked(true);
		activity.drawerLayout.c(false);

		// Returns true for every item, whatever its id.
		return true;
	}

}
