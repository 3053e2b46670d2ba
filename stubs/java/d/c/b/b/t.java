package d.c.b.b;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the immutable list helper: D(e) is a list of that one element.
 */
public class t {
    public static <E> List<E> D(E element) {
        return Collections.singletonList(element);
    }
}
