/*
 * Runs MainActivity against the back end: the drawer, the social icons, the home feed's cards and
 * paging, the tabs, and the error screen when offline. start() builds the activity and waits until
 * the drawer adapter, the home fragment's items and at least one feed view exist, so tests begin
 * with a loaded feed. home() looks up the fragment in the container each time, because switching
 * feeds replaces it. cards() gathers the feed layout's CardViews in order.
 */
package com.raldevex.meridiansportcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.raldevex.meridiansportcy.me.HomeFragment;

import app.feed.DateFormatter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The main screen, its drawer and the home feed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Base of the category feed URLs; a fragment's category is this base plus a file name.
     */
    static final String FEEDS = "https://sportsapp.example/androidapp/xml/";

    @BeforeClass
    public static void backend() throws Exception {
        // Host starts the back end only if nothing listens yet.
        Host.startBackend();
    }

    /** Starts MainActivity and waits for its drawer and its home feed. */
    static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three must hold: the drawer adapter is set, the fragment has parsed items, and the
        // feed layout has children.
        Host.waitFor(() -> activity.adapter != null && home(activity).items != null
                && ((LinearLayout) activity.findViewById(R.id.rlp)).getChildCount() > 0);
        return activity;
    }

    static HomeFragment home(Activity activity) {
        // Uses the platform fragment manager, in which the feed fragment sits in containerr.
        return (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.containerr);
    }

    static List<CardView> cards(Activity activity) {
        List<CardView> cards = new ArrayList<>();
        LinearLayout container = activity.findViewById(R.id.rlp);
        for (int i = 0; i < container.getChildCount(); i++) {
            // Children of any other kind are skipped, so indices count cards only.
            if (container.getChildAt(i) instanceof CardView) {
                cards.add((CardView) container.getChildAt(i));
            }
        }
        return cards;
    }

    @Test
    public void startsOnlineWithDrawerAndHomeFeed() throws Exception {
        MainActivity activity = start();
        int options = activity.getActionBar().getDisplayOptions();
        // Home-as-up must be set and show-title cleared; the mask ignores every other option.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE));
        for (int id : new int[] {R.id.yt, R.id.ins, R.id.fb, R.id.tw}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        ExpandableListView menu = activity.navigationMenu;
        // Four groups; the fourth, other sports, has three children, the second of which is
        // Rukomet.
        assertEquals(4, menu.getExpandableListAdapter().getGroupCount());
        assertEquals("Ostali sportovi", activity.menuGroups.get(3).title);
        assertEquals(R.drawable.nista, activity.menuGroups.get(0).icon);
        assertEquals(3, menu.getExpandableListAdapter().getChildrenCount(3));
        assertEquals("Rukomet", menu.getExpandableListAdapter().getChild(3, 1));
        // The home fragment starts on the default feed, whose file name is Greek.
        assertEquals(FEEDS + "ΝΕΑ.xml", home(activity).category);
        assertEquals("Najnovije 1: naslov vesti", ((TextView) activity.findViewById(R.id.naslovpozadina)).getText());
    }

    @Test
    public void startsOfflineOnTheErrorScreen() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the main screen starts the error screen instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent error = Host.nextStarted(activity);
        assertEquals(greska.class.getName(), error.getComponent().getClassName());

        greska screen = Robolectric.buildActivity(greska.class, error).setup().get();
        // The error text is the check-connection string.
        assertEquals(screen.getString(R.string.greska_provera), ((TextView) screen.findViewById(R.id.greska)).getText());
        // The retry button starts the main screen again.
        screen.findViewById(R.id.pon).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void drawerOpensCategoriesAndSubcategories() throws Exception {
        MainActivity activity = start();
        View drawer = activity.findViewById(R.id.nav_view);
        // The drawer starts hidden, and the home item shows it.
        assertEquals(View.GONE, drawer.getVisibility());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(View.VISIBLE, drawer.getVisibility());

        ExpandableListView menu = activity.navigationMenu;
        // With every group collapsed, flat position 1 is group 1, the basketball feed.
        menu.performItemClick(null, 1, 1);
        // Advances the main looper by 100 ms so posts delayed by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, drawer.getVisibility());
        HomeFragment kosarka = home(activity);
        assertEquals(FEEDS + "kosarka.xml", kosarka.category);
        assertEquals("Košarka", ((TextView) kosarka.getView().findViewById(R.id.toppp)).getText());
        // The basketball feed holds six items on the back end.
        Host.waitFor(() -> kosarka.items != null && kosarka.items.size() == 6);
        assertEquals("Košarka 1: naslov vesti", kosarka.items.get(0).get("title"));

        // The header's icon toggles group 3, whose children open their subcategory.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Waits for the reopened drawer list to lay out its four group rows.
        Host.waitFor(() -> menu.getChildCount() == 4);
        View icon = menu.getChildAt(3).findViewById(R.id.iconimage);
        // Clicking the group's icon toggles its expansion.
        icon.performClick();
        assertTrue(menu.isGroupExpanded(3));
        // With group 3 expanded, child 1's flat position is computed rather than counted by hand.
        int rukomet = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1));
        menu.performItemClick(null, rukomet, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, drawer.getVisibility());
        assertEquals(FEEDS + "rukomet.xml", home(activity).category);
        // A second click on the icon collapses the group again.
        icon.performClick();
        assertFalse(menu.isGroupExpanded(3));
    }

    @Test
    public void socialIconsOpenTheirLinksInABrowserWithoutTheApps() throws Exception {
        MainActivity activity = start();
        Application app = RuntimeEnvironment.getApplication();
        // A browser that handles VIEW intents for http and https. checkActivities makes
        // startActivity fail on intents nothing resolves, so each icon must produce a web link the
        // browser accepts.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "browser.Main"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "browser.Main"), web);
        shadowOf(app).checkActivities(true);

        // The expected web link for each icon; the last is built from the tw handle.
        String[] expected = {
            activity.getString(R.string.yt), activity.getString(R.string.ins2), activity.getString(R.string.fb),
            "https://twitter.com/#!/" + activity.getString(R.string.tw)};
        int[] icons = {R.id.yt, R.id.ins, R.id.fb, R.id.tw};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            Intent intent = Host.nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(expected[i], intent.getDataString());
        }
    }

    @Test
    public void socialIconsUseTheAppsWhenInstalled() throws Exception {
        MainActivity activity = start();
        // Installing the facebook package switches the fb icon to the app's link; the instagram
        // and twitter intents are checked as the app builds them.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);

        activity.findViewById(R.id.ins).performClick();
        Intent instagram = Host.nextStarted(activity);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(activity.getString(R.string.ins), instagram.getDataString());
        activity.findViewById(R.id.fb).performClick();
        assertEquals(activity.getString(R.string.fb2), Host.nextStarted(activity).getDataString());
        activity.findViewById(R.id.tw).performClick();
        assertEquals("twitter://user?screen_name=example", Host.nextStarted(activity).getDataString());
    }

    @Test
    public void homeFeedShowsHeaderCardsBannersAndLoadsMoreAtTheBottom() throws Exception {
        MainActivity activity = start();
        HomeFragment home = home(activity);
        HashMap<String, String> header = home.items.get(0);
        assertEquals(header.get("category"), ((TextView) activity.findViewById(R.id.kategorijapozadina)).getText());

        List<CardView> cards = cards(activity);
        // Eleven article cards, and a promo banner after cards 1, 6 and 11.
        assertEquals(14, cards.size());
        // A banner follows article cards 1, 6 and 11. Article 1 is at index 0 and banner at 1;
        // articles 2 to 6 are at 2 to 6 and banner at 7; articles 7 to 11 are at 8 to 12 and
        // banner at 13.
        int[] banners = {1, 7, 13};
        // article counts items from 1, because item 0 fills the header.
        for (int i = 0, article = 1; i < cards.size(); i++) {
            CardView card = cards.get(i);
            if (i == banners[0] || i == banners[1] || i == banners[2]) {
                assertTrue(card.getChildAt(0) instanceof ImageView);
                continue;
            }
            // Each article card's minimum width equals its item index.
            assertEquals(article, card.getMinimumWidth());
            String pubDate = home.items.get(article).get("pubDate");
            TextView date = (TextView) ((android.view.ViewGroup) card.getChildAt(0)).getChildAt(0);
            // The date shown is pubDate minus its last five characters, the zone, then formatted.
            assertEquals(new DateFormatter().formatDate(pubDate.substring(0, pubDate.length() - 5)), date.getText().toString());
            article++;
        }

        // Reaching the bottom loads another page: ten more cards, 24 in all, and maxItems becomes
        // 22.
        scrollToBottom(home);
        assertEquals(24, cards(activity).size());
        assertEquals(22, home.maxItems);
    }

    @Test
    public void tabsSwitchBetweenTopAndTheCategory() throws Exception {
        MainActivity activity = start();
        HomeFragment category = home(activity);
        // najjj switches to the top feed, replacing the fragment.
        category.getView().findViewById(R.id.najjj).performClick();
        Host.waitFor(() -> home(activity) != category && home(activity).items != null);
        HomeFragment top = home(activity);
        // The new fragment's arguments carry the top feed's URL and name from string resources.
        assertEquals(activity.getString(R.string.topxml), top.getArguments().getString("kategorija"));
        assertEquals(activity.getString(R.string.top), top.getArguments().getString("ime"));
        assertEquals("Top 1: naslov vesti", top.items.get(0).get("title"));

        // toppp switches back to the default category feed.
        top.getView().findViewById(R.id.toppp).performClick();
        Host.waitFor(() -> home(activity) != top && home(activity).items != null);
        assertEquals(FEEDS + "ΝΕΑ.xml", home(activity).category);
        assertEquals("Najnovije 1: naslov vesti", home(activity).items.get(0).get("title"));
    }

    @Test
    public void headerCardsAndBannersOpenTheirTargets() throws Exception {
        MainActivity activity = start();
        HomeFragment home = home(activity);
        // The header opens item 0.
        activity.findViewById(R.id.pozadina).performClick();
        assertArticle(Host.nextStarted(activity), home.items.get(0));

        List<CardView> cards = cards(activity);
        // Card 2 follows the first banner and is article 2, so it opens item 2.
        cards.get(2).performClick();
        assertArticle(Host.nextStarted(activity), home.items.get(2));
        // Card 1 is a banner; its image opens the promo link.
        cards.get(1).getChildAt(0).performClick();
        assertEquals("https://sportsapp.example/promo/1", Host.nextStarted(activity).getDataString());

        scrollToBottom(home);
        // After the next page loads, card 14 is its first card and opens item 12, the one after
        // article 11.
        cards(activity).get(14).performClick();
        assertArticle(Host.nextStarted(activity), home.items.get(12));
    }

    /** Scrolls the feed to its end. */
    static void scrollToBottom(HomeFragment home) throws Exception {
        // Scrolls far past any feed height, so the view stops at its end.
        home.scrollView.scrollTo(0, 1_000_000);
        // Robolectric draws nothing, so the scroll listener is told by hand.
        Host.scrolled(home.scrollView);
        // Waits until the fragment's counter is 1, after which the tests see the next page's
        // cards.
        Host.waitFor(() -> home.counter == 1);
    }

    static void assertArticle(Intent intent, HashMap<String, String> item) {
        // The article intent maps feed item keys to extras: enclosure to img, dc:identifier to id,
        // category to kat, content:encoded to kontent, title to naslov, pubDate to date, and
        // dc:creator to autor.
        assertEquals(VestActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(item.get("link"), extras.getString("link"));
        assertEquals(item.get("enclosure"), extras.getString("img"));
        assertEquals(item.get("dc:identifier"), extras.getString("id"));
        assertEquals(item.get("category"), extras.getString("kat"));
        assertEquals(item.get("content:encoded"), extras.getString("kontent"));
        assertEquals(item.get("title"), extras.getString("naslov"));
        assertEquals(item.get("pubDate"), extras.getString("date"));
        assertEquals(item.get("dc:creator"), extras.getString("autor"));
    }
}
