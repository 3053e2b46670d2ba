/*
 * Runs the article, comments and add-comment screens, and a start from a notification, under
 * Robolectric against the back end, which Host starts once per class. Most tests open an article
 * through openArticle, which waits until its comment count has loaded. They then read its views
 * and the intents it starts, through Host.nextStarted. openComments likewise waits for the
 * comments JSON before returning. The add-comment test posts to the back end, so it uses a fresh
 * article id to see only its own comment.
 */
package com.raldevex.meridiansportcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.feed.DateFormatter;
import app.feed.FeedFetcher;
import app.feed.FetchPageTask;
import app.feed.NotificationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The article, its comments, adding one, and a start from a notification. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * Feed-style pubDate for the article. As the assertions show, the screen drops its last five
     * characters, the zone, before formatting it and before passing it on as datum.
     */
    static final String DATE = "Sat, 12 Dec 2026 20:00:00 +0000";

    @BeforeClass
    public static void backend() throws Exception {
        // Host starts the back end only when nothing listens yet, so every test class can call
        // this safely in any order.
        Host.startBackend();
    }

    /** The extras the home feed gives the article screen. */
    static Intent article(String id, String link, String content) {
        // Extras under the keys the article screen reads. Only id, link and content vary; the rest
        // are fixed so assertions can compare against them.
        return new Intent().putExtra("link", link).putExtra("img", "https://sportsapp.example/slike/1.png")
                .putExtra("id", id).putExtra("kat", "NEA").putExtra("kontent", content)
                .putExtra("naslov", "Naslov vesti").putExtra("date", DATE).putExtra("autor", "Redakcija");
    }

    static VestActivity openArticle() throws Exception {
        // setup() takes the activity through create, start and resume, which is where its loads
        // begin.
        VestActivity activity = Robolectric.buildActivity(VestActivity.class,
                article("1001", "https://sportsapp.example/vesti/1001", "<p>Tekst.</p>")).setup().get();
        // The comment count comes from a background download; waitFor idles the main looper until
        // it is set, failing after ten seconds.
        Host.waitFor(() -> activity.commentCount > 0);
        return activity;
    }

    @Test
    public void articleScreenShowsTheArticleAndItsCommentCount() throws Exception {
        VestActivity activity = openArticle();
        assertEquals("NEA", ((TextView) activity.findViewById(R.id.kateg)).getText());
        // The formatter gets DATE without its zone, and the next line pins the exact text that
        // results.
        assertEquals(new DateFormatter().formatDate("Sat, 12 Dec 2026 20:00:00 "), ((TextView) activity.findViewById(R.id.dat)).getText());
        assertEquals("Sub, 12/12/26 20:00", ((TextView) activity.findViewById(R.id.dat)).getText());
        // Robolectric's shadow records the last loadDataWithBaseURL call, whose data is the page
        // HTML the activity built.
        String html = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Naslov vesti</h2>"));
        assertTrue(html.contains("Autor:Redakcija"));
        assertTrue(html.contains("<p>Tekst.</p>"));
        // The banner script address is a string resource with a width parameter appended.
        assertTrue(html.contains("<script src=\"" + activity.getString(R.string.flowbaner) + "&responsive=width\"></script>"));
        // The back end holds two comments for article 1001; the page count and its toolbar copy
        // both show them.
        assertEquals("2", ((TextView) activity.findViewById(R.id.komentarbroj)).getText());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvEdit)).getText());
        // Opening the article starts no other screen.
        assertNull(Host.nextStarted(activity));
    }

    @Test
    public void embeddedVideoGoesFullscreenAndBack() throws Exception {
        VestActivity activity = openArticle();
        // Calling the chrome client's callbacks directly does what the WebView would do when an
        // embedded video asks for fullscreen.
        WebChromeClient client = shadowOf((WebView) activity.findViewById(R.id.webview)).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};
        client.onShowCustomView(video, () -> hidden[0] = true);
        // Fullscreen attaches the video view to the window's decor view; hiding detaches it and
        // runs the callback that came with it.
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        client.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void failedCommentsDownloadLeavesBothScreensAsTheyWere() throws Exception {
        VestActivity article = openArticle();
        // A file the back end does not have, so the download fails; commentsJson is cleared so
        // only this fetch could fill it.
        article.commentsUrl = "https://sportsapp.example/androidapp/nema.json";
        article.commentsJson = "";
        // The task runs on the test thread; idle() then runs whatever it posted to the main
        // handler.
        new FetchPageTask(article, new Handler(Looper.getMainLooper())).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The count keeps the value from the first load.
        assertEquals("2", ((TextView) article.findViewById(R.id.komentarbroj)).getText());
        Komentaripe comments = openComments("1001");
        comments.commentsUrl = article.commentsUrl;
        comments.commentsJson = "";
        // The same failing download on the comments screen leaves its two comment rows in place.
        new FeedFetcher(comments, new Handler(Looper.getMainLooper())).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((LinearLayout) comments.findViewById(R.id.ll)).getChildCount());
    }

    @Test
    public void expandEmbedsTurnsEmbedsIntoPlayers() throws Exception {
        VestActivity activity = openArticle();
        // A block-editor embed of a video provider becomes a fixed-size iframe with the video id
        // in the embed URL; the paragraphs around it are kept.
        String youtube = activity.expandEmbeds("<p>a</p><!-- wp:embed {\"url\":\"https://youtu.be/aBcDeFgHiJk\",\"type\":\"video\","
                + "\"providerNameSlug\":\"youtube\",\"responsive\":true} --><figure>x</figure><!-- /wp:embed --><p>b</p>");
        assertEquals("<p>a</p><iframe width=\"893\" height=\"502\" src=\"https://www.youtube.com/embed/aBcDeFgHiJk\" frameborder=\"0\" "
                + "allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe><p>b</p>", youtube);
        // A video shortcode becomes an autoplaying, muted, looping video element with the mp4 as
        // its source.
        String video = activity.expandEmbeds("<p>a</p><!-- wp:shortcode -->[video mp4=\"https://meridianbetsport.rs/v/clip.mp4\"][/video]"
                + "<!-- /wp:shortcode --><p>b</p>");
        assertEquals("<p>a</p><video playsinline autoplay loop muted id=\"myVideo\"><source src=\"https://meridianbetsport.rs/v/clip.mp4\" "
                + "type=\"video/mp4\"></video><p>b</p>", video);
        // This other embed kind is removed with its contents, leaving the space that came before
        // it.
        assertEquals("<p>a</p> <p>b</p>", activity.expandEmbeds("<p>a</p> <!-- wp:core-embed/wordpress {\"url\":\"x\"} -->y"
                + "<!-- /wp:core-embed/wordpress --><p>b</p>"));
        // A bare post link at the start of a paragraph becomes an iframe; only its beginning is
        // checked.
        String instagram = activity.expandEmbeds("<p>https://www.instagram.com/p/CABCDEFGHIJ/ tail of the post</p>");
        assertTrue(instagram.startsWith("<iframe id=\"idd\" width=\"451\" height=\"451\" src=\"https://www.instagram.com/p/CABCDEFGHIJ/"));
    }

    @Test
    public void articleButtonsGoBackShareAndOpenComments() throws Exception {
        VestActivity activity = openArticle();
        // Both share buttons, on the page and in the toolbar, start a chooser wrapping a send
        // intent with the title as subject and the link as text.
        for (int id : new int[] {R.id.share, R.id.share2}) {
            activity.findViewById(id).performClick();
            Intent chooser = Host.nextStarted(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Naslov vesti", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("https://sportsapp.example/vesti/1001", share.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Both comment buttons start the comments screen with the id, the title and DATE minus its
        // zone.
        for (int id : new int[] {R.id.wtf, R.id.kom2}) {
            activity.findViewById(id).performClick();
            Intent comments = Host.nextStarted(activity);
            assertEquals(Komentaripe.class.getName(), comments.getComponent().getClassName());
            assertEquals("1001", comments.getStringExtra("id"));
            assertEquals("Naslov vesti", comments.getStringExtra("naslov"));
            assertEquals("Sat, 12 Dec 2026 20:00:00 ", comments.getStringExtra("datum"));
        }
        ((Toolbar) activity.findViewById(R.id.tulbar)).getChildAt(0).performClick();
        // Clicking the toolbar's first child finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void collapsedAppBarShowsTheToolbarButtons() throws Exception {
        VestActivity activity = openArticle();
        // The toolbar copies of the comments, share and count views, hidden while the app bar is
        // expanded.
        View[] buttons = {activity.findViewById(R.id.kom2), activity.findViewById(R.id.share2), activity.findViewById(R.id.tvEdit)};
        for (View button : buttons) {
            assertEquals(View.INVISIBLE, button.getVisibility());
        }
        // The app bar sits two levels inside the NestedScrollView that scrolls the whole page.
        NestedScrollView page = (NestedScrollView) activity.appBar.getParent().getParent();
        // Scrolling by the app bar's full scroll range collapses it.
        page.scrollTo(0, activity.appBar.getTotalScrollRange());
        // Robolectric draws nothing, so the scroll listeners have to be told by hand.
        Host.scrolled(page);
        for (View button : buttons) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        // Back near the top the buttons hide again; checking one of them is enough here.
        page.scrollTo(0, 1);
        Host.scrolled(page);
        assertEquals(View.INVISIBLE, buttons[0].getVisibility());
    }

    @Test
    public void invalidLinkOpensTheErrorScreen() throws Exception {
        // A link that is not a URL makes the screen start the error screen during setup.
        VestActivity activity = Robolectric.buildActivity(VestActivity.class, article("1001", "nije link", "<p>x</p>")).setup().get();
        assertEquals(greska.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
    }

    static Komentaripe openComments(String id) throws Exception {
        // datum is shown exactly as given, so any text works here.
        Komentaripe comments = Robolectric.buildActivity(Komentaripe.class, new Intent()
                .putExtra("id", id).putExtra("naslov", "Naslov vesti").putExtra("datum", "Sub, 12/12 2026 20:00")).setup().get();
        // Returns once the comments download has filled commentsJson, by which point the rows have
        // been built.
        Host.waitFor(() -> !comments.commentsJson.isEmpty());
        return comments;
    }

    static String text(LinearLayout list, int comment, int view) {
        // Each comment row is a RelativeLayout whose children 0, 1 and 2 hold the name, the time
        // and the text, as the assertions below use them.
        return ((TextView) ((RelativeLayout) list.getChildAt(comment)).getChildAt(view)).getText().toString();
    }

    @Test
    public void commentsScreenShowsOnlyThisArticlesComments() throws Exception {
        Komentaripe comments = openComments("1001");
        assertEquals("Naslov vesti", ((TextView) comments.findViewById(R.id.naslov)).getText());
        assertEquals("Sub, 12/12 2026 20:00", ((TextView) comments.findViewById(R.id.datum)).getText());
        LinearLayout list = comments.findViewById(R.id.ll);
        // Only the two comments of article 1001 appear, in the back end's order.
        assertEquals(2, list.getChildCount());
        assertEquals("Marko", text(list, 0, 0));
        assertEquals("2026-12-12 18:05", text(list, 0, 1));
        assertEquals("Odlična vest!", text(list, 0, 2));
        assertEquals("Jelena", text(list, 1, 0));

        // The add button starts the form with the current article's id.
        comments.findViewById(R.id.ostavicom).performClick();
        Intent add = Host.nextStarted(comments);
        assertEquals(dodajkomsrb.class.getName(), add.getComponent().getClassName());
        assertEquals("1001", add.getStringExtra("id"));
    }

    @Test
    public void addCommentChecksLengthsPostsAndTheCommentShows() throws Exception {
        // An article no comment has yet, even on a back end that runs on from earlier tests.
        String id = String.valueOf(100_000 + System.nanoTime() % 100_000);
        // The id is 100000 plus the remainder of nanoTime by 100000; for example, a remainder of
        // 4242 gives 104242.
        dodajkomsrb form = Robolectric.buildActivity(dodajkomsrb.class, new Intent().putExtra("id", id)).setup().get();
        EditText name = form.findViewById(R.id.editime);
        EditText comment = form.findViewById(R.id.editkomentar);
        // Each pair breaks one rule: a name too short, a name too long, a comment too short, and a
        // comment of 2001 characters. The messages below follow the same order.
        String[][] refused = {{"Jo", "Dobar tekst"}, {"Jovan Jovanović Zmaj", "Dobar tekst"}, {"Jovan", "Ok"}, {"Jovan", "x".repeat(2001)}};
        int[] messages = {R.string.check1, R.string.check2, R.string.check3, R.string.check4};
        for (int i = 0; i < refused.length; i++) {
            name.setText(refused[i][0]);
            comment.setText(refused[i][1]);
            form.findViewById(R.id.posalji).performClick();
            // Each refusal shows its own toast and keeps the form open, so the next pair is tried
            // on the same form.
            assertEquals(form.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
        }
        name.setText("Jovan");
        // The quotes and commas check that the text survives posting and reading back unchanged.
        comment.setText("Dobar tekst, \"hvala\"!");
        form.findViewById(R.id.posalji).performClick();
        // A valid post finishes the form; the wait lets the background request complete first.
        Host.waitFor(form::isFinishing);

        // The new article has exactly the one comment just posted.
        LinearLayout list = openComments(id).findViewById(R.id.ll);
        assertEquals(1, list.getChildCount());
        assertEquals("Jovan", text(list, 0, 0));
        assertEquals("Dobar tekst, \"hvala\"!", text(list, 0, 2));
    }

    @Test
    public void upArrowClosesTheAddCommentScreen() throws Exception {
        dodajkomsrb form = Robolectric.buildActivity(dodajkomsrb.class, new Intent().putExtra("id", "1001")).setup().get();
        // The up arrow arrives as the home menu item.
        shadowOf(form).clickMenuItem(android.R.id.home);
        assertTrue(form.isFinishing());
    }

    @Test
    public void notificationOpensItsFirstItemAndTheMainScreen() throws Exception {
        // An obavestenje extra makes the main screen start the notification screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("obavestenje", "1")).setup().get();
        Intent notification = Host.nextStarted(main);
        assertEquals(NotificationActivity.class.getName(), notification.getComponent().getClassName());

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, notification).setup().get();
        // The notification screen first starts the main screen, then the article once its feed has
        // loaded, which the wait covers.
        assertEquals(MainActivity.class.getName(), Host.nextStarted(activity).getComponent().getClassName());
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent article = Host.nextStarted(activity);
        assertEquals(VestActivity.class.getName(), article.getComponent().getClassName());
        // The article started is the first item of the notification feed.
        assertEquals("Obaveštenje 1: naslov vesti", article.getStringExtra("naslov"));
        assertEquals("1201", article.getStringExtra("id"));
        assertEquals("https://sportsapp.example/vesti/1201", article.getStringExtra("link"));
    }
}
