package c.o.b;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager: the platform one.
 */
public class g0 {
    public final FragmentManager manager;

    public g0(FragmentManager manager) {
        this.manager = manager;
    }
}
