/*
 * GroupClickListener posts this 100 ms after a group tap. When it runs, it calls c(false) on the
 * activity's drawerLayout, the same body ChildDrawerCloseRunnable has.
 */
package app.feed;

import com.raldevex.meridiansportcy.MainActivity;

public final class DrawerCloseRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        activity.drawerLayout.c(false);
    }

    public DrawerCloseRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
