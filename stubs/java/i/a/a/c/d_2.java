package i.a.a.c;

/**
 * Stand-in for a library's range helper: f(value, max) clamps value to 0..max.
 */
public class d_2 {
    public int f(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
