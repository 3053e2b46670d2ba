package d.c.a.b;

/**
 * Stand-in for the player's library info: the registered modules.
 */
public class q1 {
    public static String b = "goog.exo.core";
}
