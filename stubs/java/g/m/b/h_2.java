package g.m.b;

/**
 * Stand-in for the Kotlin runtime's null checks: e(value, name) refuses a null value.
 */
public class h_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
