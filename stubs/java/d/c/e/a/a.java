package d.c.e.a;

/**
 * Stand-in for a library's pair: g0() and M() give its two parts.
 */
public class a {
    public final Object first;
    public final Object second;

    public a(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object g0() {
        return first;
    }

    public Object M() {
        return second;
    }
}
