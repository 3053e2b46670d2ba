package c.o.b;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction: f is the transition, b and c_4 the
 * enter and exit animations, d_4 and e the pop ones; e(id, fragment) replaces and c() commits.
 */
public class j_2 {
    public final g0 manager;
    public int f;
    public int b;
    public int c_4;
    public int d_4;
    public int e;
    public int containerId;
    public w fragment;

    public j_2(g0 manager) {
        this.manager = manager;
    }

    public j_2 e(int containerId, w fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public int c() {
        FragmentTransaction transaction = manager.manager.beginTransaction();
        transaction.setTransition(f);
        transaction.setCustomAnimations(b, c_4, d_4, e);
        transaction.replace(containerId, fragment);
        return transaction.commit();
    }
}
