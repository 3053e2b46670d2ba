/*
 * Adds more article cards as the user scrolls. On each scroll change it checks whether the scroll
 * view can still move down, and if it cannot, appends up to ten cards for the items from
 * home.maxItems onward, then advances the fragment's counter and maxItems. The counter check
 * allows five such batches, so this path adds at most fifty cards. The cards follow the layout
 * HomeCardsBuilder uses, except for FIT_XY thumbnails, a bottom margin on the title, an ABOVE rule
 * and a different click listener. The paging state lives on the fragment, not in this listener.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.i.j.c0;

import com.raldevex.meridiansportcy.R;
import com.raldevex.meridiansportcy.me.HomeFragment;

import app.feed.ArticleDetailClickListener;
import app.feed.DateFormatter;
import d.e.a.q;
import d.e.a.r;
import d.e.a.u;
import d.e.a.y;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final HomeFragment fragment;

   public HomeScrollListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onScrollChanged() {
      HomeFragment home = this.fragment;
      // canScrollVertically(1) is false at the bottom edge and also when the view cannot scroll at
      // all, so a short page triggers a batch too. Every scroll event that arrives while at the
      // bottom adds a batch, for counter values 0 through 4.
      if (!home.scrollView.canScrollVertically(1) && home.counter < 5) {
         ArrayList items = home.items;
         Context context = home.i();
         LinearLayout container = home.promoContainer;
         // For example, if maxItems is 12, this batch covers indexes 12 to 21.
         int start = home.maxItems;

         // Append the next ten articles once the bottom is reached
         for(int index = start; index < start + 10; ++index) {
            // The try is per item, but the catch breaks out of the loop, so the first item that
            // fails (such as an index past the end of items) ends the batch, and the cards added
            // before it stay.
            try {
               RelativeLayout layout = new RelativeLayout(context);
               layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
               ImageView imageView = new ImageView(context);
               imageView.setScaleType(ImageView.ScaleType.FIT_XY);
               imageView.setId(c0.e_2.a());
               y request = u.d().e((String)((HashMap)items.get(index)).get("enclosure"));
               request.d(r.NO_STORE);
               request.c(q.NO_STORE);
               request.e(R.drawable.bcg);
               request.b(imageView, null);
               TextView titleView = new TextView(context);
               RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
               titleParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
               titleParams.setMargins((int)(context.getResources().getDisplayMetrics().density * 15.0F + 0.5F), 0, 0, 0);
               // setMargins just above set the bottom margin to 0, and this line overrides it with
               // 15 dp, which the first-page titles do not get.
               titleParams.bottomMargin = (int)(context.getResources().getDisplayMetrics().density * 15.0F + 0.5F);
               titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
               titleView.setTextColor(Color.parseColor("#000000"));
               if (((String)((HashMap)items.get(index)).get("title")).length() < 35) {
                  titleView.setText(((HashMap)items.get(index)).get("title") + "                                ");
               } else {
                  titleView.setText((CharSequence)((HashMap)items.get(index)).get("title"));
               }

               titleView.setMaxLines(4);
               titleView.setLeft(index);
               RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams((int)(context.getResources().getDisplayMetrics().density * 120.0F + 0.5F), (int)(context.getResources().getDisplayMetrics().density * 91.0F + 0.5F));
               // This logs the title's line count under the ContentValues tag.
               StringBuilder message = new StringBuilder();
               message.append(Integer.toString(titleView.getLineCount()));
               message.append("");
               Log.i("ContentValues", message.toString());
               imageView.setLayoutParams(imageParams);
               TextView dateView = new TextView(context);
               RelativeLayout.LayoutParams dateParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
               dateParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
               dateParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
               dateParams.leftMargin = (int)(context.getResources().getDisplayMetrics().density * 15.0F + 0.5F);
               dateView.setTextSize(11.0F);
               // This applies the same five-character trim as the first page, so a pubDate shorter
               // than five characters also ends the batch.
               dateView.setText(new DateFormatter().formatDate(((String)((HashMap)items.get(index)).get("pubDate")).substring(0, ((String)((HashMap)items.get(index)).get("pubDate")).length() - 5)));
               dateView.setLayoutParams(dateParams);
               layout.addView(dateView);
               titleParams.addRule(RelativeLayout.ABOVE, dateView.getId());
               titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
               titleView.setLayoutParams(titleParams);
               titleView.setPadding(0, 0, 0, (int)(context.getResources().getDisplayMetrics().density * 5.0F + 0.5F));
               layout.addView(imageView);
               layout.addView(titleView);
               CardView card = new CardView(context, null);
               card.setId(c0.e_2.a());
               card.setMaxCardElevation(0.0F);
               card.setCardElevation(0.0F);
               FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
               cardParams.setMargins(0, 0, 0, 0);
               card.setRadius((int)(context.getResources().getDisplayMetrics().density * 12.0F + 0.5F));
               card.setMinimumWidth(index);
               card.isClickable();
               // These cards use ArticleDetailClickListener, again passing the whole items list.
               card.setOnClickListener(new ArticleDetailClickListener(context, items));
               card.setLayoutParams(cardParams);
               card.addView(layout);
               container.addView(card);
               Space space = new Space(context);
               space.setMinimumHeight((int)context.getResources().getDimension(R.dimen.goredole));
               container.addView(space);
               continue;
            } catch (Exception e) {
               e.printStackTrace();
               break;
            }
         }

         // Both values advance after every batch, whether it was full or cut short. With maxItems
         // at 12 and a failure at index 15, the next batch still starts at 22.
         ++home.counter;
         home.maxItems += 10;
      }

   }
}
