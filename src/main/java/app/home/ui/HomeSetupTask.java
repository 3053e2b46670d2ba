/*
 * Loads the feed items on whatever thread runs this task, using home.topCategory when showAll
 * equals "da" and home.category otherwise. It then posts two jobs to the handler: the first
 * registers HomeScrollListener, and the second builds the first cards. Because they are posted in
 * that order, they run in that order.
 */
package app.home.ui;

import android.os.Handler;
import android.os.StrictMode;

import app.feed.FeedParser;

import com.raldevex.meridiansportcy.me.HomeFragment;

public final class HomeSetupTask implements Runnable {
   public final HomeFragment fragment;
   public final Handler handler;

   public HomeSetupTask(HomeFragment fragment, Handler handler) {
      this.fragment = fragment;
      this.handler = handler;
   }

   @Override
   public final void run() {
      HomeFragment home = this.fragment;
      if (home.showAll.equals("da")) {
         home.items = (new FeedParser()).loadItems(home.topCategory);
      } else {
         home.items = (new FeedParser()).loadItems(home.category);
      }

      // The scroll listener is added on the main thread, which dispatches the scroll events.
      handler.post(() -> home.scrollView.getViewTreeObserver().addOnScrollChangedListener(new HomeScrollListener(home)));
      // This applies a permit-all StrictMode thread policy to the thread running this task, after
      // the feed has loaded.
      StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
      handler.post(new HomeCardsBuilder(home));
   }
}
