package d.c.a.b.m3;

/**
 * Stand-in for the player's assertions.
 */
public class n {
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
