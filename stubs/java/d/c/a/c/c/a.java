package d.c.a.c.c;

import android.util.Log;

import java.util.List;

/**
 * Stand-in for a services library's logging helper: I0 logs a list read.
 */
public class a {
    public static void I0(String kind, int index, List list) {
        Log.d(kind, index + " of " + list.size());
    }
}
