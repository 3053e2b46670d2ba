package com.raldevex.meridiansportcy;

import static org.junit.Assert.*;

import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        Host.startBackend();
    }

    @Test
    public void startsOnline() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.adapter != null);
        assertEquals(4, activity.navigationMenu.getExpandableListAdapter().getGroupCount());
        LinearLayout cards = activity.findViewById(R.id.rlp);
        Host.waitFor(() -> cards.getChildCount() > 0);
    }
}
