package d.c.a.b;

import android.content.Context;

/**
 * Stand-in for the player's builder; t marks that it has built its player.
 */
public class m1 {
    public final Context a;
    public boolean t;

    public m1(Context context) {
        a = context;
    }
}
