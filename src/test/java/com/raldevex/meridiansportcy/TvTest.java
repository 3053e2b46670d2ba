package com.raldevex.meridiansportcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The TV screen, its drawer, and the video screen. */
@RunWith(RobolectricTestRunner.class)
public class TvTest {
    static final String API = "https://video.tvfeed.example/videos_api/";

    @BeforeClass
    public static void backend() throws Exception {
        Host.startBackend();
    }

    static meridiantv openTv(Intent intent) throws Exception {
        meridiantv tv = Robolectric.buildActivity(meridiantv.class, intent).setup().get();
        Host.waitFor(() -> tv.pagerAdapter != null);
        return tv;
    }

    @Test
    public void tvScreenShowsSliderAndCardsThatOpenVideos() throws Exception {
        meridiantv tv = openTv(new Intent());
        ViewPager slider = tv.findViewById(R.id.viewPagerMain);
        assertEquals(3, tv.pagerAdapter.getCount());
        assertEquals("Najnovije: video 1", ((TextView) slider.getChildAt(0).findViewById(R.id.naslov)).getText());
        slider.setCurrentItem(2);
        assertEquals(1, slider.getChildCount());
        slider.getChildAt(0).performClick();
        Intent third = Host.nextStarted(tv);
        assertEquals(video.class.getName(), third.getComponent().getClassName());
        assertEquals("Najnovije: video 3", third.getStringExtra("title"));
        assertEquals(API.replace("videos_api/", "") + "video/503.mp4", third.getStringExtra("mp"));

        LinearLayout cards = tv.findViewById(R.id.ll);
        assertEquals(2, cards.getChildCount());
        cards.getChildAt(0).performClick();
        Intent fourth = Host.nextStarted(tv);
        assertEquals("Najnovije: video 4", fourth.getStringExtra("title"));
        assertEquals("504", fourth.getStringExtra("guid"));
        assertEquals("<p>Opis videa 4.</p>", fourth.getStringExtra("description"));
        assertNotNull(fourth.getStringExtra("pubDate"));

        meridiantv top = openTv(new Intent().putExtra("link", API + "top.json"));
        assertEquals("Popularno: video 1", top.pagerAdapter.titles[0]);
    }

    @Test
    public void tvDrawerReloadsFeedsAndTheNewsButtonGoesHome() throws Exception {
        meridiantv tv = openTv(new Intent());
        assertTrue(tv.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(View.VISIBLE, tv.findViewById(R.id.nav_view).getVisibility());
        ExpandableListView menu = tv.expandableListView;
        String[] groups = {"najnovije", "top", "trend"};
        for (int group = 0; group < 3; group++) {
            menu.performItemClick(null, group, group);
            Intent reload = Host.nextStarted(tv);
            assertEquals(meridiantv.class.getName(), reload.getComponent().getClassName());
            assertEquals(API + groups[group] + ".json", reload.getStringExtra("link"));
        }
        menu.performItemClick(null, 3, 3);
        assertTrue(menu.isGroupExpanded(3));
        String[] children = {"zanimljivosti", "intervju", "kviz", "reklame", "podcast"};
        for (int child = 0; child < children.length; child++) {
            menu.performItemClick(null, 4 + child, child);
            assertEquals(API + children[child] + ".json", Host.nextStarted(tv).getStringExtra("link"));
        }

        tv.findViewById(R.id.vestii).performClick();
        Intent home = Host.nextStarted(tv);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("da", home.getStringExtra("pali"));
    }

    static Intent videoIntent() {
        return new Intent().putExtra("title", "Prvi video").putExtra("description", "<p>Opis.</p>")
                .putExtra("mp", "https://video.tvfeed.example/video/501.mp4")
                .putExtra("pubDate", "Sat, 12 Dec 2026 20:00:00 +0000").putExtra("guid", "501");
    }

    static video openVideo(ActivityController<video> controller) throws Exception {
        video screen = controller.setup().get();
        Host.waitFor(() -> screen.listLayout.getChildCount() == 4);
        return screen;
    }

    @Test
    public void videoScreenPlaysShowsAndSwitchesVideos() throws Exception {
        video screen = openVideo(Robolectric.buildActivity(video.class, videoIntent()));
        assertEquals("https://video.tvfeed.example/video/501.mp4", screen.player.b.items.get(0).uri);
        assertTrue(screen.player.b.prepared);
        assertTrue(screen.player.b.playWhenReady);
        assertEquals("Prvi video", ((TextView) screen.findViewById(R.id.naslov)).getText());
        assertEquals("Sat, 12 Dec 2026 ", ((TextView) screen.findViewById(R.id.datum)).getText());
        assertEquals("<p>Opis.</p>", shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        screen.listLayout.getChildAt(1).performClick();
        assertEquals("Vesti: video 2", ((TextView) screen.findViewById(R.id.naslov)).getText());
        assertEquals("Uto, 12/12/26 18:07", ((TextView) screen.findViewById(R.id.datum)).getText());
        assertEquals(1, screen.player.b.items.size());
        assertEquals("https://video.newsfeed.example/video/1502.mp4", screen.player.b.items.get(0).uri);
        screen.findViewById(R.id.share).performClick();
        Intent share = Host.nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("1502", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Prvi video", share.getStringExtra(Intent.EXTRA_SUBJECT));
        screen.findViewById(R.id.komentar).performClick();
        Intent comments = Host.nextStarted(screen);
        assertEquals(Komentaripe.class.getName(), comments.getComponent().getClassName());
        assertEquals("1502", comments.getStringExtra("id"));
        assertEquals("Vesti: video 2", comments.getStringExtra("naslov"));
    }

    @Test
    public void doubleTapsSeekFifteenSeconds() throws Exception {
        video screen = openVideo(Robolectric.buildActivity(video.class, videoIntent()));
        View forward = screen.findViewById(R.id.exo_ffwd);
        View rewind = screen.findViewById(R.id.exo_rew);
        forward.performClick();
        assertEquals(0, screen.player.X());
        forward.performClick();
        assertEquals(15_000, screen.player.X());
        forward.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        forward.performClick();
        assertEquals(15_000, screen.player.X());
        rewind.performClick();
        assertEquals(0, screen.player.X());
    }

    @Test
    public void videoPanelsBackAndLeaving() throws Exception {
        ActivityController<video> controller = Robolectric.buildActivity(video.class, videoIntent());
        video screen = openVideo(controller);
        screen.findViewById(R.id.description).performClick();
        assertEquals(View.VISIBLE, screen.listLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.listTitle.getVisibility());
        assertEquals(View.GONE, screen.scrollView.getVisibility());
        screen.findViewById(R.id.ix).performClick();
        assertEquals(View.GONE, screen.listLayout.getVisibility());
        assertEquals(View.GONE, screen.relativeLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.scrollView.getVisibility());

        screen.itemPosition = 3;
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        assertEquals(3, state.getInt("ItemPosition"));
        video recreated = Robolectric.buildActivity(video.class, videoIntent()).setup(state).get();
        assertEquals(3, recreated.itemPosition);

        ((Toolbar) screen.findViewById(R.id.tulbar)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(screen.player.b.l.released);
        assertFalse(screen.player.b.playWhenReady);
    }
}
