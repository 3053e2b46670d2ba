package com.raldevex.meridiansportcy;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.raldevex.meridiansportcy.me.HomeFragment;
import com.raldevex.meridiansportcy.me.TeamsCy;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teams screen. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    @Test
    public void logosShowAndAekOpensItsCategory() throws Exception {
        TeamsCy teams = Robolectric.buildActivity(TeamsCy.class).setup().get();
        ViewGroup logos = (ViewGroup) ((ViewGroup) teams.findViewById(R.id.containerr)).getChildAt(0);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < logos.getChildCount(); i++) {
            colours.add(((ColorDrawable) logos.getChildAt(i).getBackground()).getColor());
        }
        assertEquals(14, colours.size());

        teams.aekLogo.performClick();
        Host.waitFor(() -> teams.getFragmentManager().findFragmentById(R.id.containerr) != null);
        HomeFragment aek = (HomeFragment) teams.getFragmentManager().findFragmentById(R.id.containerr);
        assertEquals("aek", aek.category);
        Host.waitFor(() -> aek.items != null);
        assertTrue(aek.items.isEmpty());
    }
}
