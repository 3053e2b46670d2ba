/*
 * Handles a tap on the primary tab. It turns off clicks on the top title, gives the bottom view
 * and the top title #A73428 and the other two views #4c4c4c, and places a new HomeFragment in
 * containerr, with arguments that carry this fragment's category and title.
 */
package app.home.ui;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import c.o.b.g0;
import c.o.b.j_2;
import c.o.b.w;

import com.raldevex.meridiansportcy.me.HomeFragment;

public final class PrimaryTabClickListener implements View.OnClickListener {
   public final HomeFragment fragment;

   public PrimaryTabClickListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      HomeFragment home = this.fragment;
      home.topTitleView.setClickable(false);
      home.bottomView.setBackgroundColor(Color.parseColor("#A73428"));
      home.topView.setBackgroundColor(Color.parseColor("#4c4c4c"));
      home.topTitleView.setTextColor(Color.parseColor("#A73428"));
      home.navigationTextView.setTextColor(Color.parseColor("#4c4c4c"));
      // kategorija2 and ime2 get the literal "nema" here, whereas TopTabClickListener fills them
      // with the current category and title.
      Bundle bundle = new Bundle();
      bundle.putString("kategorija", home.category);
      bundle.putString("ime", home.title);
      bundle.putString("kategorija2", "nema");
      bundle.putString("ime2", "nema");
      g0 fragmentManager = home.g().y();
      w nextFragment = new HomeFragment();
      nextFragment.i0(bundle);
      j_2 transaction = new j_2(fragmentManager);
      transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
      transaction.e(com.raldevex.meridiansportcy.R.id.containerr, nextFragment);
      transaction.c();
   }
}
