/*
 * Forwards messages to android.util.Log levels.
 */
package d.c.a.b.o3;

import android.util.Log;

/**
 * Stand-in for the player's logger.
 */
public class s {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
