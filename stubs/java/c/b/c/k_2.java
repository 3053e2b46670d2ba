package c.b.c;

import android.app.Activity;
import android.widget.Toolbar;

import c.o.b.g0;

/**
 * Stand-in for the support library's activity base, built on the platform Activity: the toolbar
 * becomes the window's action bar, C() wraps that action bar, y() is the fragment manager and G()
 * answers the up arrow.
 */
public class k_2 extends Activity {

    /** The delegate that installs a toolbar; this activity plays that part itself. */
    public k_2 B() {
        return this;
    }

    public void B(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public f_2 C() {
        return new f_2(getActionBar());
    }

    /**
     * A new wrapper each call; AppCompat returns the same manager.
     */
    public g0 y() {
        return new g0(getFragmentManager());
    }

    /** Runs when the up arrow is pressed. */
    public boolean G() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return G();
    }
}
