/*
 * Handles a tap on the top tab, the mirror of PrimaryTabClickListener. It turns off clicks on
 * navigationTextView, gives the top view and the navigation text #A73428 and the other two views
 * #4c4c4c, and places a new HomeFragment in containerr.
 */
package app.home.ui;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import c.o.b.g0;
import c.o.b.j_2;
import c.o.b.w;

import com.raldevex.meridiansportcy.R;
import com.raldevex.meridiansportcy.me.HomeFragment;

public final class TopTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public TopTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment home = this.fragment;
        home.navigationTextView.setClickable(false);
        home.topView.setBackgroundColor(Color.parseColor("#A73428"));
        home.bottomView.setBackgroundColor(Color.parseColor("#4c4c4c"));
        home.navigationTextView.setTextColor(Color.parseColor("#A73428"));
        home.topTitleView.setTextColor(Color.parseColor("#4c4c4c"));
        // The new fragment receives topCategory as kategorija and the current category as
        // kategorija2, with the R.string.top text as ime and the current title as ime2, so both
        // categories go with it.
        Bundle bundle = new Bundle();
        bundle.putString("kategorija", home.topCategory);
        bundle.putString("kategorija2", home.category);
        bundle.putString("ime", home.u().getString(R.string.top));
        bundle.putString("ime2", home.title);
        g0 fragmentManager = home.g().y();
        w nextFragment = new HomeFragment();
        nextFragment.i0(bundle);
        j_2 transaction = new j_2(fragmentManager);
        transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        transaction.e(com.raldevex.meridiansportcy.R.id.containerr, nextFragment);
        transaction.c();
    }
}
