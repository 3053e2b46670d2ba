package d.c.a.b;

/**
 * Stand-in for the player's "release timed out" error event.
 */
public class h0 {
    public static final Object a = new Object();
}
