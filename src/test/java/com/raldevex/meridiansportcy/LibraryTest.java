/*
 * Tests the parts that need no screen: a class over a Parcel, the int list, the hash helpers, the
 * pager adapter's category names and the date formatter. Robolectric supplies Parcel and the
 * application context.
 */
package com.raldevex.meridiansportcy;

import static org.junit.Assert.*;

import android.os.Parcel;

import app.feed.DateFormatter;
import app.feed.FeedPagerAdapter;
import app.lite.IntArrayList;
import app.lite.ProtoUtil;

import c.z.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parts with public calls and no screen. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void parcelFieldsReadBackByIdWithAChild() {
        Parcel parcel = Parcel.obtain();
        b_2 out = new b_2(parcel);
        out.p(1);
        out.t(42);
        out.p(2);
        out.v("dva");
        out.p(4);
        out.q(true);
        out.p(5);
        out.r(new byte[] {1, 2, 3});
        out.p(6);
        out.r(null);
        out.p(7);
        out.s("sedam");
        out.p(8);
        b_2 child = (b_2) out.b();
        child.p(1);
        child.t(9);
        child.a();
        out.a();

        // Rewinds the parcel so a second instance reads back, from the start, what the first one
        // wrote.
        parcel.setDataPosition(0);
        b_2 in = new b_2(parcel);
        assertTrue(in.i(1));
        assertEquals(42, in.j());
        assertTrue(in.i(4));
        assertTrue(in.f());
        assertFalse(in.i(3));
        assertTrue(in.i(5));
        assertArrayEquals(new byte[] {1, 2, 3}, in.g());
        assertTrue(in.i(6));
        assertNull(in.g());
        assertTrue(in.i(7));
        assertEquals("sedam", in.h().toString());
        assertTrue(in.i(8));
        b_2 childIn = (b_2) in.b();
        assertTrue(childIn.i(1));
        assertEquals(9, childIn.j());
        assertFalse(in.i(9));
        parcel.recycle();
    }

    @Test
    public void intListAddsSetsRemovesAndGrows() {
        // Starts from a zero-length array with size 0.
        IntArrayList list = new IntArrayList(new int[0], 0);
        list.addInt(5);
        list.add(7);
        // Inserting at 0 and then at 1 shifts later items right, so 5, 7 becomes 3, 4, 5, 7.
        list.add(0, 3);
        list.add(1, 4);
        assertEquals(Arrays.asList(3, 4, 5, 7), list);
        // hashCode must match that of a List of the same boxed Integers.
        assertEquals(Arrays.asList(3, 4, 5, 7).hashCode(), list.hashCode());
        // set returns the old value 5; remove(1) then returns 4, leaving 3, 6, 7.
        assertEquals(Integer.valueOf(5), list.set(2, 6));
        assertEquals(Integer.valueOf(4), list.remove(1));
        assertEquals(Arrays.asList(3, 6, 7), list);
        // removeRange(0, 2) drops indices 0 and 1, leaving only 7.
        list.removeRange(0, 2);
        assertEquals(1, list.size());
        assertEquals(7, list.getInt(0));

        IntArrayList more = new IntArrayList();
        more.addInt(8);
        more.addInt(9);
        assertTrue(list.addAll(more));
        assertTrue(list.addAll(Arrays.asList(10, 11)));
        // Adding an empty list reports no change.
        assertFalse(list.addAll(new IntArrayList()));
        // The constructor takes an array and a size; equality is by contents.
        assertEquals(new IntArrayList(new int[] {7, 8, 9, 10, 11}, 5), list);
        assertNotEquals(new IntArrayList(new int[] {7, 8, 9, 10, 12}, 5), list);
        assertTrue(list.contains(9));
        // A String never equals an int element.
        assertFalse(list.contains("9"));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
        // Index 7 is past size 5, so add throws.
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(7, 1));
        // A capacity below the size of 5 is refused; a capacity of 10 gives an equal copy.
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(4));
        assertEquals(list, list.mutableCopyWithCapacity(10));
    }

    @Test
    public void frozenEmptyListRefusesEveryChange() {
        // The shared empty list is frozen, so isInitialized is false.
        IntArrayList empty = IntArrayList.EMPTY;
        assertFalse(empty.isInitialized());
        List<Runnable> changes = Arrays.asList(() -> empty.addInt(1), () -> empty.add(0, 1), () -> empty.setInt(0, 1),
                () -> empty.remove(0), () -> empty.removeRange(0, 0), () -> empty.addAll(new ArrayList<>(Arrays.asList(1))));
        for (Runnable change : changes) {
            // Every mutator throws on the frozen list, even the no-op removeRange(0, 0).
            assertThrows(UnsupportedOperationException.class, change::run);
        }
        assertEquals(0, empty.size());
        // A newly built list starts mutable.
        assertTrue(new IntArrayList().isInitialized());
    }

    @Test
    public void hashesMatchTheBoxedTypes() {
        // Covers zero, all bits set, a value with bits only above bit 31, and the minimum long.
        for (long n : new long[] {0, -1, 1L << 40, Long.MIN_VALUE}) {
            assertEquals(Long.hashCode(n), ProtoUtil.hashLong(n));
        }
        assertEquals(Boolean.hashCode(true), ProtoUtil.hashBoolean(true));
        assertEquals(Boolean.hashCode(false), ProtoUtil.hashBoolean(false));
    }

    @Test
    public void categoryNamesAndDates() {
        String[] none = new String[0];
        // Ten empty arrays, since only categoryName is used.
        FeedPagerAdapter adapter = new FeedPagerAdapter(RuntimeEnvironment.getApplication(), none, none, none, none, none, none, none, none, none, none);
        // Each pair is a category id and the label the adapter must give it.
        String[][] labels = {{"11", "FUDBAL"}, {"8", "KOSARKA"}, {"27", "TENIS"}, {"16", "ESPORTS"}, {"71", "ODBOJKA"},
            {"16749", "RUKOMET"}, {"16752", "VATERPOLO"}, {"18", "KLADIONICA"}, {"20525", "INTERVJU"}, {"81", "SPECIJALI"}, {"1", "OSTALO"}};
        for (String[] label : labels) {
            assertEquals(label[1], adapter.categoryName(label[0]));
        }
        // The formatter takes the date without its zone and writes a short weekday,
        // day/month/two-digit year, and time; the month has no leading zero, so June gives 6.
        assertEquals("Pon, 07/12/26 10:00", new DateFormatter().formatDate("Mon, 07 Dec 2026 10:00:00 "));
        assertEquals("Sre, 03/6/21 09:15", new DateFormatter().formatDate("Wed, 03 Jun 2021 09:15:00 "));
    }
}
