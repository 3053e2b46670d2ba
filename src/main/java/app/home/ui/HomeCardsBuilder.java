/*
 * Fills the home screen from the fragment's loaded items, a list of maps read by the keys title,
 * category, enclosure and pubDate. Item 0 goes into the header views, and items 1 to 11 each
 * become a card with a thumbnail, a date and a title, added to promoContainer with a Space after
 * each one. After the first, sixth and eleventh card a promo banner from promoItems is inserted.
 * All of the view work sits in one try, so a failure stops further cards but keeps those already
 * added, and the container is made visible either way. HomeScrollListener later appends more cards
 * to the same container.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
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

import app.feed.ArticleClickListener;
import app.feed.ArticleOpenListener;
import app.feed.DateFormatter;
import app.feed.Link;
import app.feed.LinkClickListener;
import d.e.a.q;
import d.e.a.r;
import d.e.a.u;
import d.e.a.y;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class reads and changes views owned by the fragment, so it must run on the thread that owns
 * those views. HomeSetupTask posts it through its handler once the items list is loaded.
 */
public final class HomeCardsBuilder implements Runnable {
   public final HomeFragment fragment;

   public HomeCardsBuilder(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      HomeFragment home = this.fragment;
      ArrayList bitmaps = new ArrayList();
      ArrayList items = home.items;
      Context context = home.i();
      LinearLayout container = home.promoContainer;
      Link[] links = home.promoItems;
      TextView titleView = home.titleBackgroundView;
      TextView categoryView = home.categoryBackgroundView;
      ImageView headerImage = home.backgroundImage;
      RelativeLayout headerLayout = home.backgroundLayout;
      // The header request and every article-card request share these two NO_STORE values, while
      // the promo requests use NO_CACHE instead.
      q networkPolicy = q.NO_STORE;
      r memoryPolicy = r.NO_STORE;

      try {
         // Item 0 is used only for the header. An empty list, or a value that is not a string,
         // throws here, and the catch then skips every card.
         titleView.setText((CharSequence)((HashMap)items.get(0)).get("title"));
         categoryView.setText((CharSequence)((HashMap)items.get(0)).get("category"));
         y headerRequest = u.d().e((String)((HashMap)items.get(0)).get("enclosure"));
         headerRequest.d(memoryPolicy);
         headerRequest.c(networkPolicy);
         headerRequest.e(R.drawable.bcg);
         headerRequest.b(headerImage, null);
         headerLayout.setOnClickListener(new ArticleOpenListener(context, items));
         // This counts the banners already added and doubles as the index into promoItems, so it
         // has to stay in step with the links array.
         int promoIndex = 0;

         // Indexes 1 through 11 give eleven cards after the header, so items needs at least twelve
         // entries. With a shorter list, the first missing index throws and the catch ends the
         // loop, keeping the cards already added.
         for (int index = 1; index < 12; ++index) {
            RelativeLayout layout = new RelativeLayout(context);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The RIGHT_OF rules below anchor the title and the date to this id.
            imageView.setId(c0.e_2.a());
            y request = u.d().e((String)((HashMap)items.get(index)).get("enclosure"));
            request.d(memoryPolicy);
            request.c(networkPolicy);
            request.e(R.drawable.bcg);
            request.b(imageView, null);
            TextView articleTitleView = new TextView(context);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            titleParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
            // Every dp value here is rounded to pixels the same way: at density 2.0, 15 dp gives
            // (int)(30 + 0.5) = 30 px, and at density 1.5 it gives (int)(22.5 + 0.5) = 23 px.
            titleParams.setMargins((int)(context.getResources().getDisplayMetrics().density * 15.0F + 0.5F), 0, 0, 0);
            articleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            articleTitleView.setTextColor(Color.parseColor("#000000"));
            // Titles shorter than 35 characters get trailing spaces appended, so a 34-character
            // title is padded and a 35-character one is set as it is. A null title throws here and
            // ends the loop.
            if (((String)((HashMap)items.get(index)).get("title")).length() < 35) {
               articleTitleView.setText(((HashMap)items.get(index)).get("title") + "                                ");
            } else {
               articleTitleView.setText((CharSequence)((HashMap)items.get(index)).get("title"));
            }

            articleTitleView.setMaxLines(4);
            articleTitleView.setLeft(index);
            // At density 2.0 the thumbnail is 240 by 182 px.
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams((int)(context.getResources().getDisplayMetrics().density * 120.0F + 0.5F), (int)(context.getResources().getDisplayMetrics().density * 91.0F + 0.5F));
            imageView.setLayoutParams(imageParams);
            TextView dateView = new TextView(context);
            RelativeLayout.LayoutParams dateParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            dateParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
            dateParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dateParams.leftMargin = (int)(context.getResources().getDisplayMetrics().density * 15.0F + 0.5F);
            dateView.setTextSize(11.0F);
            // The last five characters of pubDate are cut off before DateFormatter sees the value.
            // A pubDate shorter than five characters throws and ends the loop.
            dateView.setText(new DateFormatter().formatDate(((String)((HashMap)items.get(index)).get("pubDate")).substring(0, ((String)((HashMap)items.get(index)).get("pubDate")).length() - 5)));
            dateView.setLayoutParams(dateParams);
            layout.addView(dateView);
            // BELOW here, where the scroll listener uses ABOVE; the date view has no id in either
            // case.
            titleParams.addRule(RelativeLayout.BELOW, dateView.getId());
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
            articleTitleView.setLayoutParams(titleParams);
            articleTitleView.setPadding(0, 0, 0, (int)(context.getResources().getDisplayMetrics().density * 5.0F + 0.5F));
            layout.addView(imageView);
            layout.addView(articleTitleView);
            // Each card holds one RelativeLayout with the image, the date and the title, and has
            // zero elevation and a 12 dp corner radius.
            CardView card = new CardView(context, null);
            card.setId(c0.e_2.a());
            card.setMaxCardElevation(0.0F);
            card.setCardElevation(0.0F);
            FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            card.setRadius((int)(context.getResources().getDisplayMetrics().density * 12.0F + 0.5F));
            card.setMinimumWidth(index);
            card.isClickable();
            // Each card's listener receives the whole items list, not just the card's own entry.
            card.setOnClickListener(new ArticleClickListener(context, items));
            card.setLayoutParams(cardParams);
            card.addView(layout);
            container.addView(card);
            // A Space whose height is the goredole dimension, truncated to an int, follows each
            // card and each banner.
            Space space = new Space(context);
            space.setMinimumHeight((int)context.getResources().getDimension(R.dimen.goredole));
            container.addView(space);
            // A promo banner after every fifth article, at most five
            if ((index - 1) % 5 == 0 && promoIndex < 5) {
               // Within indexes 1 to 11 the test holds at 1, 6 and 11, so promoIndex reaches only
               // 3 and promoItems needs at least three links. With a shorter array, the first
               // missing slot throws and the catch ends the build.
               CardView promoCard = new CardView(context, null);
               promoCard.setRadius((int)(context.getResources().getDisplayMetrics().density * 12.0F + 0.5F));
               FrameLayout.LayoutParams promoCardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int)(context.getResources().getDisplayMetrics().density * 80.0F + 0.5F));
               promoCardParams.setMargins(0, 0, 0, 0);
               ImageView promoImage = new ImageView(context);
               promoImage.setScaleType(ImageView.ScaleType.FIT_XY);
               promoImage.setId(c0.e_2.a());
               // The link's title field is the value requested as the banner image.
               y promoRequest = u.d().e(links[promoIndex].title);
               promoRequest.d(r.NO_CACHE);
               promoRequest.c(q.NO_CACHE);
               promoRequest.e(R.drawable.bcg);
               promoRequest.b(promoImage, null);
               RelativeLayout.LayoutParams promoImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
               bitmaps.add(((BitmapDrawable)promoImage.getDrawable()).getBitmap());
               promoImage.setMinimumWidth(promoIndex);
               promoImage.setOnClickListener(new LinkClickListener(links, context));
               Space promoSpace = new Space(context);
               promoSpace.setMinimumHeight((int)context.getResources().getDimension(R.dimen.goredole));
               promoImage.setLayoutParams(promoImageParams);
               promoCard.setLayoutParams(promoCardParams);
               promoCard.addView(promoImage);
               container.addView(promoCard);
               container.addView(promoSpace);
               ++promoIndex;
            }
         }
      } catch (Exception e) {
         // A failure anywhere in the try stops all remaining cards and banners, but the views
         // already added stay in the container.
         e.printStackTrace();
      }

      // Reached even after an exception.
      home.promoContainer.setVisibility(View.VISIBLE);
   }
}
