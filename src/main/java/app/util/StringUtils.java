/*
 * Static helpers with no shared state. Most of them build strings by concatenation or by appending
 * to a StringBuilder. Others do small int or float arithmetic, copy or fill a HashMap, or pass
 * computed values on to outside methods such as f2.a, s.f and obj.f. Each method returns or
 * forwards its result at once, so no call order is needed. Methods that take a StringBuilder
 * change the caller's builder and return its whole content, not just the part they appended.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.o.b.w;

import d.c.a.b.f2;
import d.c.a.b.o3.s;
import d.c.a.c.h.e.l0;

import g.m.b.h_2;

import i.a.a.c.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtils {

    /**
     * Java string conversion joins the three parts, so ("id=", 5L, ";") gives "id=5;", and that
     * text goes to f2.a together with cause.
     */
    public static f2 createExceptionWithText(String s, long x, String s2, Throwable cause) {
        return f2.a(s + x + s2, cause);
    }

    public static Object putExtraAndGetItem(Intent intent, String s, String v, View v2,
                                            ArrayList list) {
        // The extra is put before the lookup, so the intent is already changed even if list.get
        // then throws IndexOutOfBoundsException because the view's minimum width is not a valid
        // index.
        intent.putExtra(s, v);
        return list.get(v2.getMinimumWidth());
    }

    public static Object checkAndGetBundleValue(Bundle bundle, String s, String s2, String s3, String s4) {
        h_2.e(bundle, s);
        h_2.e(s2, s3);
        // The result comes from key s4, which is separate from the values given to h_2.e.
        // Bundle.get returns null when that key is absent.
        return bundle.get(s4);
    }

    public static Object logAndGetListItem(l0 kind, int i, List list, int i2) {
        d.c.a.c.c.a.I0(kind.name(), i, list);
        return list.get(i2);
    }

    public static String appendHex(int x, StringBuilder sb) {
        // Negative values appear in two's complement, so 255 appends "ff" and -1 appends
        // "ffffffff".
        sb.append(Integer.toHexString(x));
        return sb.toString();
    }

    public static float scaleAndOffset(float x, float offset, float scale, float base) {
        // For example, x=10, offset=2, scale=3, base=1 gives (10-2)*3+1 = 25.
        return (x - offset) * scale + base;
    }

    public static int scaleAndOffsetInt(int v, int p1, int p2, int offset) {
        // Multiplication comes before integer division, which truncates: 7*3/2+1 = 21/2+1 = 11. A
        // large v*p1 wraps around in int, and p2 of zero throws ArithmeticException.
        return v * p1 / p2 + offset;
    }

    public static String appendRecyclerInfo(RecyclerView v, StringBuilder sb) {
        sb.append(v.A());
        return sb.toString();
    }

    public static String appendPairInfo(d.c.e.a.a o, StringBuilder sb) {
        sb.append(o.g0());
        sb.append(o.M());
        return sb.toString();
    }

    public static String concatStringInt(String s, int v) {
        // In this and the following concat helpers, a null String or Uri becomes "null", so
        // concatStringIntStringInt("a", 1, "b", 2) gives "a1b2".
        return s + v;
    }

    public static String concatStringIntString(String s, int v, String s1) {
        return s + v + s1;
    }

    public static String concatStringIntStringInt(String s, int v, String s1, int v1) {
        return s + v + s1 + v1;
    }

    public static String concatStringLong(String s, long v) {
        return s + v;
    }

    public static String concatStringUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concatStringFragmentString(String s, w w, String s1) {
        return s + w + s1;
    }

    public static String concatStrings(String s, String s1) {
        return s + s1;
    }

    public static String concatThreeStrings(String s, String s1, String s2) {
        return s + s1 + s2;
    }

    public static int sumAndDelegate(int i1, int i2, int i3, d_2 obj, int v) {
        // The sum wraps around on int overflow before obj.f sees it.
        return obj.f(i1 + i2 + i3, v);
    }

    public static String appendIntAndString(StringBuilder sb, int v, String s) {
        sb.append(v);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithStringIntString(String s, int v, String s1) {
        return new StringBuilder().append(s).append(v).append(s1);
    }

    public static StringBuilder newBuilderWithMixedParts(String s, int v, String f1, int v1, String s1) {
        return new StringBuilder().append(s).append(v).append(f1).append(v1).append(s1);
    }

    public static StringBuilder newBuilderWithTwoStrings(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    public static StringBuilder newBuilderWithThreeStrings(String s, String s1, String s2) {
        return new StringBuilder().append(s).append(s1).append(s2);
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Because the copy is made first, later changes to map do not show through. The returned
        // view throws UnsupportedOperationException on any write. Keys and values are shared with
        // the source map, not copied.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void putFourIntEntries(int i1, HashMap map, String s1, int v2, String s3, int v4,
                                  String s5, int v6, String s7) {
        // Each key takes the int passed just before it, so i1 goes under s1, v2 under s3, v4 under
        // s5 and v6 under s7. If two keys are equal, the later put overwrites the earlier one.
        map.put(s1, i1);
        map.put(s3, v2);
        map.put(s5, v4);
        map.put(s7, v6);
    }

    public static int hashMix(String s, int v, int a) {
        // A null s throws NullPointerException. For example, ("a", 1, 31) gives (97+1)*31 = 3038,
        // and large products wrap around in int.
        return (s.hashCode() + v) * a;
    }

    public static void logConcatenated(String prefix, int v, String s1) {
        // s1 is the first argument to s.f, and the second is prefix with v appended.
        s.f(s1, prefix + v);
    }

    public static void logBuilderContent(StringBuilder sb, String s1, String s2) {
        // s1 is appended to the caller's builder first, so the text passed to s.f includes it and
        // the builder stays changed.
        sb.append(s1);
        s.f(s2, sb.toString());
    }

    public static f2 createExceptionWithCode(String s, int i, Throwable cause) {
        // Same as createExceptionWithText without the trailing string: ("code ", 7, cause) passes
        // "code 7".
        return f2.a(s + i, cause);
    }
}
