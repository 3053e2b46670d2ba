package d.c.a.b.o3;

import android.os.Build;

/**
 * Stand-in for the player's device info: a_4 the SDK level, e the device description.
 */
public class j0 {
    public static final int a_4 = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a_4;
}
