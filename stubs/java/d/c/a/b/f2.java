package d.c.a.b;

import java.io.IOException;

/**
 * Stand-in for the player's parser exception; a(message, cause) makes one.
 */
public class f2 extends IOException {
    public f2(String message, Throwable cause) {
        super(message, cause);
    }

    public static f2 a(String message, Throwable cause) {
        return new f2(message, cause);
    }
}
