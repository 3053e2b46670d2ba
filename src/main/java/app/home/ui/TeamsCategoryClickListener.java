/*
 * Opens a HomeFragment for the fixed category "aek" when a view in TeamsCy is tapped, placing it
 * in containerr with the animin and animout animation resources.
 */
package app.home.ui;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import c.o.b.g0;
import c.o.b.j_2;
import c.o.b.w;

import com.raldevex.meridiansportcy.R;
import com.raldevex.meridiansportcy.me.HomeFragment;
import com.raldevex.meridiansportcy.me.TeamsCy;

import java.util.Objects;

public final class TeamsCategoryClickListener implements View.OnClickListener {
    public final TeamsCy teams;

    public TeamsCategoryClickListener(TeamsCy teams) {
        this.teams = teams;
    }

    @Override
    public final void onClick(View v) {
        // A null TeamsCy throws NullPointerException here, before any bundle is built.
        Objects.requireNonNull(teams);
        // No ime key is set, unlike the bundles the tab listeners build.
        Bundle arguments = new Bundle();
        arguments.putString("kategorija", "aek");
        arguments.putString("kategorija2", "nema");
        arguments.putString("ime2", "nema");
        // Nothing happens when getFragmentManager returns null. When it is not null, the
        // transaction is built on the manager from teams.y().
        if (teams.getFragmentManager() != null) {
            g0 fm = teams.y();
            w fragment = new HomeFragment();
            fragment.i0(arguments);
            j_2 fragmentTransaction = new j_2(fm);
            fragmentTransaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
            fragmentTransaction.b = R.anim.animin;
            fragmentTransaction.c_4 = R.anim.animout;
            fragmentTransaction.d_4 = 0;
            fragmentTransaction.e = 0;
            fragmentTransaction.e(R.id.containerr, fragment);
            fragmentTransaction.c();
        }
    }
}
