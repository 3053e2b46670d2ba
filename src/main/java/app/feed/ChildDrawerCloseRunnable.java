/*
 * ChildClickListener posts this with a 100 ms delay. When it runs, it calls c(false) on the
 * activity's drawerLayout, the same body DrawerCloseRunnable has.
 */
package app.feed;

import com.raldevex.meridiansportcy.MainActivity;

public final class ChildDrawerCloseRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        activity.drawerLayout.c(false);
    }

    public ChildDrawerCloseRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
