package c.z;

import android.os.Parcelable;

import java.lang.reflect.Method;

/**
 * Stand-in for the support library's versioned parcel base: the three reflection caches, and the
 * field reads and writes that b_2 puts on a Parcel.
 */
public abstract class a {
    public final c.e.a<String, Method> a_4;
    public final c.e.a<String, Method> b;
    public final c.e.a<String, Class> c;

    public a(c.e.a<String, Method> readCache, c.e.a<String, Method> writeCache, c.e.a<String, Class> classCache) {
        a_4 = readCache;
        b = writeCache;
        c = classCache;
    }

    /** Closes the field being written. */
    public abstract void a();

    /** A child parcel over the current field. */
    public abstract a b();

    public abstract boolean f();

    public abstract byte[] g();

    public abstract CharSequence h();

    /** Moves to field fieldId; false when it is absent. */
    public abstract boolean i(int fieldId);

    public abstract int j();

    public abstract <T extends Parcelable> T l();

    public abstract String n();

    /** Starts writing field fieldId. */
    public abstract void p(int fieldId);

    public abstract void q(boolean value);

    public abstract void r(byte[] bytes);

    public abstract void s(CharSequence text);

    public abstract void t(int value);

    public abstract void u(Parcelable parcelable);

    public abstract void v(String value);
}
