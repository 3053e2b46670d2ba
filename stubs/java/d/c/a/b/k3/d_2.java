package d.c.a.b.k3;

/**
 * Stand-in for the player's subtitle cue group; o is the empty one.
 */
public class d_2 {
    public static final d_2 o = new d_2();
}
