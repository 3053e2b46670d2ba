package d.c.a.b;

import java.util.List;

/**
 * Stand-in for the media player (a renderer, not rebuilt): it keeps its media items, play state
 * and position in its n1, and plays nothing.
 */
public class t2 {
    public final n1.Component c = new n1.Component();
    public final n1 b;

    public t2(m1 builder) {
        b = new n1(builder.a);
    }

    /** Sets the playlist. */
    public void g0(List<y1> items, boolean resetPosition) {
        b.items.clear();
        b.items.addAll(items);
        if (resetPosition) {
            b.position = 0;
        }
    }

    /** Removes the items from index from up to, not including, to. */
    public void f0(int from, int to) {
        b.items.subList(from, Math.min(to, b.items.size())).clear();
    }

    public void d() {
        b.prepared = true;
    }

    public void g(boolean playWhenReady) {
        b.playWhenReady = playWhenReady;
    }

    public void c0(long positionMs) {
        b.position = positionMs;
    }

    public long X() {
        return b.position;
    }
}
