package androidx.core.view;

import android.view.View;

/**
 * Stand-in for the support library's view helpers.
 */
public class ViewCompat {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
