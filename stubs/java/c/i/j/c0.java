package c.i.j;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the support library's view helpers (minified): a_4 is the id counter of old
 * platforms, e_2.a() hands out a fresh view id.
 */
public class c0 {
    public static final AtomicInteger a_4 = new AtomicInteger(1);

    public static class e_2 {
        public static int a() {
            return View.generateViewId();
        }
    }
}
