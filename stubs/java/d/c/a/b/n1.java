package d.c.a.b;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the player's implementation (state only): its media items, play state and
 * position, and the parts that releasing the player goes through.
 */
public class n1 {
    public final List<y1> items = new ArrayList<>();
    public boolean prepared;
    public boolean playWhenReady;
    public long position;

    public AudioTrack P;
    public Surface R;
    public final Component z = new Component();
    public final v2 B;
    public final Component C = new Component();
    public final Component D = new Component();
    public final Component A = new Component();
    public final p1 k = new p1();
    public final Component l = new Component();
    public final Component i = new Component();
    public final Component t_2 = new Component();
    public final Component r = new Component();
    public final Component h = new Component();
    public i2 i0 = new i2(1, null);
    public Object c0_2;

    public n1(Context context) {
        B = new v2(context);
    }

    /** Stops playback. */
    public void F0() {
        playWhenReady = false;
        prepared = false;
    }

    /** Drops the video surface. */
    public void v0() {
        R = null;
    }

    /**
     * One part of the player (lock, listener set, clock, handler...): it records what was asked
     * of it.
     */
    public static class Component {
        public boolean d;
        public Object c;
        public boolean released;
        public final List<Object> messages = new ArrayList<>();

        public void a() {
            released = !d;
        }

        public void a(boolean enabled) {
            d = enabled;
        }

        public void b(int what, Object event) {
            messages.add(event);
        }

        public void b(Object listener) {
            messages.remove(listener);
        }

        public void c() {
            messages.clear();
            released = true;
        }

        public long d() {
            return SystemClock.elapsedRealtime();
        }

        public void d(int what) {
            messages.add(what);
        }

        public void i(Object listener) {
            c = listener;
        }
    }
}
