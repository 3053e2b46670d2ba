/*
 * Holds a HomeFragment and a c.b.c.f_2 value, both given at construction, and declares no methods
 * of its own.
 */
package app.home.ui;

import androidx.core.widget.NestedScrollView;

import com.raldevex.meridiansportcy.me.HomeFragment;

public final class HomeScrollBinder implements NestedScrollView.c_2 {
   public final HomeFragment fragment;
   public final c.b.c.f_2 listener;

   public HomeScrollBinder(HomeFragment fragment, c.b.c.f_2 listener) {
      this.fragment = fragment;
      this.listener = listener;
   }

}
