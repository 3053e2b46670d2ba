package d.c.a.b;

/**
 * Stand-in for the player's media item: one URI.
 */
public class y1 {
    public final String uri;

    public y1(String uri) {
        this.uri = uri;
    }

    public static y1 b(String uri) {
        return new y1(uri);
    }
}
