/*
 * Shows one article screen. onCreate reads the article fields from the launching Intent and fills
 * the header views. It rewrites embed markers in the body through expandEmbeds, then wraps the
 * title, author, body and an optional banner script in inline CSS and loads the result into a
 * WebView. Before building the page it makes a blocking GET request to decide whether to add the
 * banner. After loading, it may start greska when the link or network check fails, and it runs
 * FetchPageTask on a background thread with a main-looper Handler. Full-screen video goes through
 * FullscreenChromeClient, which attaches the player to the window's decor view and restores the
 * previous UI flags and orientation when the player is hidden.
 */
package com.raldevex.meridiansportcy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c.b.c.k_2;

import com.google.android.material.appbar.AppBarLayout;

import app.feed.AppBarOffsetListener;
import app.feed.CommentsClick;
import app.feed.DateFormatter;
import app.feed.FetchPageTask;
import app.feed.OpenCommentsListener;
import app.feed.ShareClickListener;
import app.feed.ShareVestClick;
import app.feed.VestBackClick;
import d.e.a.q;
import d.e.a.r;
import d.e.a.u;
import d.e.a.y;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VestActivity extends k_2 {

    /**
     * Holds a script tag only when the banner probe in onCreate gets status 200; otherwise it
     * stays empty, and appending it to the page then adds nothing.
     */
    public String bannerHtml = "";
    public String category;
    public String articleId;
    public String link;
    public String imageUrl;
    public String title;
    public String content;
    public String byline;
    public String date;
    public String author;
    public String commentsUrl;

    public ImageView imageView, commentsIcon, shareButton, commentButton, shareButton2;
    public TextView categoryView, dateView, editView, commentCountView;
    public Toolbar toolbar;
    public AppBarLayout appBar;

    public String commentsJson = "";
    public int commentCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.commentsUrl = getResources().getString(R.string.komentari);
        setContentView(R.layout.activity_vest);
        // A thread policy that permits everything lets the synchronous HttpURLConnection request
        // below run on the main thread without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        C().f();

        this.commentCountView = findViewById(R.id.komentarbroj);
        this.editView = findViewById(R.id.tvEdit);
        this.shareButton2 = findViewById(R.id.share2);
        this.commentButton = findViewById(R.id.kom2);
        this.dateView = findViewById(R.id.dat);
        this.shareButton = findViewById(R.id.share);
        this.categoryView = findViewById(R.id.kateg);
        this.toolbar = findViewById(R.id.tulbar);
        this.commentsIcon = findViewById(R.id.wtf);
        this.appBar = findViewById(R.id.appbar);

        try {
            // The banner probe reads only the status code and never the body, and it disconnects
            // right away. Any IOException is printed and leaves bannerHtml empty, so the article
            // still loads, just without the banner.
            URL urlObj = new URL(getResources().getString(R.string.linkflowbaner));
            HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            int responseCode = connection.getResponseCode();
            System.out.println(responseCode);
            connection.disconnect();
            // Only exactly 200 enables the banner; any other status, for example 204 or 404,
            // leaves bannerHtml empty.
            if (responseCode == 200) {
                // Banner script appended to the WebView content
                this.bannerHtml = "<script src=\"" + getResources().getString(R.string.flowbaner) + "&responsive=width\"></script>";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.i("baneer", this.bannerHtml);

        this.appBar.a(new AppBarOffsetListener(this));
        // Requires the toolbar to have at least one child view; the back handler goes on that
        // first child, not on the toolbar itself.
        this.toolbar.getChildAt(0).setOnClickListener(new VestBackClick(this));

        Intent intent = getIntent();
        category = intent.getStringExtra("kat");
        articleId = intent.getStringExtra("id");
        link = intent.getStringExtra("link");
        imageUrl = intent.getStringExtra("img");

        categoryView.setText(category);
        imageView = findViewById(R.id.imag);
        y picasso = u.d().e(imageUrl);
        picasso.d(r.NO_CACHE);
        picasso.c(q.NO_CACHE);
        picasso.b(imageView, null);

        // The body must be present, because expandEmbeds calls contains on it straight away and a
        // null value would throw before the page is built.
        content = intent.getStringExtra("kontent");
        content = expandEmbeds(content);
        title = intent.getStringExtra("naslov");
        byline = intent.getStringExtra("date");
        // Drops the last five characters of the "date" extra, so a 25-character value keeps its
        // first 20. A value shorter than five characters throws StringIndexOutOfBoundsException,
        // and a missing extra throws NullPointerException.
        date = byline.substring(0, byline.length() - 5);
        byline = date;
        // DateFormatter receives the trimmed string, not the raw extra, so its input never
        // contains those last five characters.
        String formattedDate = new DateFormatter().formatDate(date);
        dateView.setText(formattedDate);
        author = intent.getStringExtra("autor");
        // The trimmed date and the author are joined with no separator between them.
        byline = "<p><small>" + byline + author + "</p></small>";

        commentsIcon.setOnClickListener(new CommentsClick(this));

        final WebView webView = findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        // Passing true also clears the on-disk cache files, so each article load fetches its
        // resources again.
        webView.clearCache(true);
        // Third-party cookies are enabled for this WebView only, which lets embedded iframes from
        // other origins keep their cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webSettings.setLoadsImagesAutomatically(true);

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Grants only the protected-media resource, at the first place it appears in the request.
        // For a request listing video capture and protected media, only protected media is
        // granted; a request without it is denied entirely.
        webView.setWebChromeClient(new FullscreenChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                        request.grant(new String[]{resource});
                        return;
                    }
                }
                request.deny();
            }
        });

        // Compose the article HTML and load it in the WebView
        StringBuilder htmlBuilder = new StringBuilder();
        // The stylesheet lays out the author row with the red line beside it and scales iframes,
        // videos and images to at most the page width. It also defines the idd rule that the
        // Instagram iframes from expandEmbeds use. The string ends by opening the heading that the
        // title fills.
        htmlBuilder.append("<style>.flex {\n  display: flex;;\n  align-items: center;\nwhite-space: nowrap;height:100%}\n\n\n.line {\n  \n  border: 1px solid red;\n  width:100%;margin-left: 13px;margin-top: 8px;\n\n}\n hr.new4 {\n  border: 1px solid red;\n}figure{margin-left: 0; margin-right: 0;}iframe,video,img{height: auto; max-width: 100%;}#id{margin: auto;height: 470;width:100%;}#idd{margin: auto;height: 500;width:100%;}a:link{ background-color: transparent;  text-decoration: none;body {\n}}</style><h1>");
        htmlBuilder.append(title);
        htmlBuilder.append("</h2><div class=\"flex\">  <p>Autor:");
        htmlBuilder.append(author);
        htmlBuilder.append("</p>  <div class=\"line\"></div></div><br>");
        htmlBuilder.append(content);
        // The banner script goes after the article body, so it runs after the content markup has
        // been parsed; when the probe failed this adds nothing.
        htmlBuilder.append(bannerHtml);
        // The base URL becomes the page's origin, so relative URLs and the embed scripts and
        // iframes in the body resolve against it instead of a blank origin.
        webView.loadDataWithBaseURL("https://twitter.com", htmlBuilder.toString(), "text/html", "UTF-8", null);

        // If the link is invalid or there is no connection, open the error screen
        boolean hasNetwork = false;
        // Connectivity is checked only for a valid link; an invalid link leaves hasNetwork false,
        // so the error screen opens whatever the network state.
        if (URLUtil.isValidUrl(link)) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            hasNetwork = networkInfo != null && networkInfo.isConnected();
        }
        // Starting greska does not finish this activity: onCreate goes on to start the fetch and
        // attach the listeners, and the error screen opens on top of an article that is already
        // loaded.
        if (!hasNetwork) {
            startActivity(new Intent(VestActivity.this, greska.class));
        }

        // A single-thread executor runs FetchPageTask once. Calling shutdown right after
        // submitting lets that queued task finish but refuses any further tasks, so the worker
        // thread ends when the task returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper so that FetchPageTask can post its results back to the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new FetchPageTask(this, handler));
        executor.shutdown();

        // Share click listener
        shareButton.setOnClickListener(new ShareClickListener(this));
        shareButton2.setOnClickListener(new ShareVestClick(this));
        commentButton.setOnClickListener(new OpenCommentsListener(this));
    }

    /**
     * Rewrites known embed markers in the body into playable markup. Each branch cuts out one
     * block, puts the new markup in its place, and calls itself recursively on the text after that
     * block's closing marker. Later branches then scan the whole string again, including the part
     * already rewritten. When a branch throws, for example because indexOf returned -1, it is
     * logged and html keeps the value it had before that branch.
     */
    public final String expandEmbeds(String html) {
        String opening, embed;
        int start, end;
        final String wordPressVideoMarker = "<!-- wp:shortcode -->";
        final String instagramEmbedMarker = "<!-- wp:embed {\"url\":\"https://www.instagram.com";
        final String wordPressEmbedMarker = "<div class=\"wp-block-embed__wrapper\"><p lang=\"";
        final String youtube1Marker = "<!-- wp:core-embed/youtube";
        final String youtube2Marker = "<!-- wp:embed {\"url\":\"https://youtu.be";
        final String youtube3Marker = "<!-- wp:embed {\"url\":\"https://www.youtube.com";
        final String youtube4Marker = "<!-- wp:embed {\"url\":\"https://www.youtube.com/watch?v=";
        final String facebook1Marker = "<p>https://www.facebook.com";
        final String facebook2Marker = "<!-- wp:core-embed/facebook {\"url\":\"https://www.facebook.com";
        final String instagramCoreMarker = "<!-- wp:core-embed/instagram {\"url\":\"";
        final String wpCoreMarker = " <!-- wp:core-embed/wordpress";
        final String instagramPostMarker = "<p>https://www.instagram.com/p/";

        // Convert custom WordPress video shortcode to HTML5 video tag
        if (html.contains("<!-- wp:shortcode -->")) {
            try {
                start = html.indexOf("mp4=\"https://meridianbetsport.rs");
                end = html.indexOf(".mp4\"][/video]");
                String videoUrl = html.substring(start + 5, end + 4);
                embed = "<video playsinline autoplay loop muted id=\"myVideo\"><source src=\"" + videoUrl + "\" type=\"video/mp4\"></video>";
                html = html.substring(0, html.indexOf(wordPressVideoMarker)) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:shortcode -->") + 22));
            } catch (Exception ex) {
                Log.i("video123456", "video");
                ex.printStackTrace();
            }
        }

        // Transform Instagram embed shortcode to iframe widget
        if (html.contains(instagramEmbedMarker)) {
            try {
                start = html.indexOf("https://www.instagram.com");
                end = html.indexOf("/p/");
                // end+15 keeps "/p/" and the 12 characters after it; the tail resumes after the
                // 18-character closing embed comment.
                opening = html.substring(start, end + 15);
                embed = "<iframe id=\"idd\" width=\"451\" height=\"451\" src=\"" + opening + "embed\" frameborder=\"0\"></iframe>";
                html = html.substring(0, html.indexOf("<!-- wp:embed {\"url\":")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:embed -->") + 18));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Transform WordPress Twitter embed shortcode to blockquote widget
        if (html.contains(wordPressEmbedMarker)) {
            try {
                // Removing hashtag links first makes the first twitter.com URL found be the tweet
                // link and not a hashtag link.
                html = html.replace("https://twitter.com/hashtag", "");
                start = html.indexOf("https://twitter.com/");
                end = html.indexOf("/status/");
                // end+27 keeps "/status/" and the 19 characters after it; the tail resumes after
                // the first "</div>", 6 characters long, that appears anywhere in the string.
                opening = html.substring(start, end + 27);
                embed = "<blockquote class=\"twitter-tweet\"><p lang=\"en\" dir=\"ltr\"><a href=\"" + opening + "\"></blockquote> <script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
                html = html.substring(0, html.indexOf(wordPressEmbedMarker)) + embed + "</a>" + expandEmbeds(html.substring(html.indexOf("</div>") + 6));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Transform YouTube video links to iframes
        if (html.contains(youtube1Marker)) {
            try {
                // A youtu.be URL is read up to the JSON type attribute and moved to the embed
                // path. If a watch?v= URL is also present it overrides that result:
                // indexOf("com/watch?v")+23 is 11 characters past the start of the id, so the id
                // keeps 11 characters. With neither URL present the iframe gets an empty src. The
                // tail resumes after the 31-character closing comment.
                end = html.contains("https://youtu.be/") ? html.indexOf("\",\"type\":\"video\"") : 0;
                String youtubeId = html.contains("https://youtu.be/") ? html.substring(html.indexOf("https://youtu.be/"), end).replace("https://youtu.be/", "https://www.youtube.com/embed/") : "";
                String youtubeId2 = html.contains("https://www.youtube.com/watch?v=") ? html.substring(html.indexOf("https://www.youtube.com/watch?v="), html.indexOf("com/watch?v") + 23).replace("https://www.youtube.com/watch?v=", "https://www.youtube.com/embed/") : youtubeId;
                embed = "<iframe width=\"893\" height=\"502\" src=\"" + youtubeId2 + "\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>";
                html = html.substring(0, html.indexOf("<!-- wp:core-embed/youtube {\"url\":\"")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:core-embed/youtube -->") + 31));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (html.contains(youtube2Marker)) {
            Log.i("normy", "popravi: ");
            try {
                // Takes the youtu.be URL up to the JSON attributes that follow it and rewrites it
                // to the embed path before building the iframe.
                start = html.indexOf("https://youtu.be/");
                end = html.indexOf("\",\"type\":\"video\",\"providerNameSlug\":\"youtube\",\"responsi");
                opening = html.substring(start, end);
                embed = "<iframe width=\"893\" height=\"502\" src=\"" + opening.replace("https://youtu.be/", "https://www.youtube.com/embed/") + "\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>";
                Log.i("normy", embed);
                html = html.substring(0, html.indexOf("<!-- wp:embed {\"url\"")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:embed -->") + 18));
                Log.i("normy", html);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Additional YouTube embed patterns
        if (html.contains(youtube3Marker)) {
            try {
                // As in the first YouTube branch, +23 from "com/watch?v" keeps exactly 11
                // characters of the video id.
                start = html.indexOf("https://www.youtube.com/watch?v=");
                end = html.indexOf("com/watch?v") + 23;
                opening = html.substring(start, end).replace("https://www.youtube.com/watch?v=", "https://www.youtube.com/embed/");
                embed = "<iframe width=\"893\" height=\"502\" src=\"" + opening + "\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>";
                html = html.substring(0, html.indexOf("<!-- wp:embed {\"url\"")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:embed -->") + 18));
                Log.i("normy", "popravi: " + html);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // This marker begins with the previous branch's marker, so that branch has already run on
        // the same text. This one searches for the backslash-escaped form of the watch URL and
        // rewrites that form to the embed path.
        if (html.contains(youtube4Marker)) {
            try {
                start = html.indexOf("https:\\/\\/www.youtube.com\\/watch?v=");
                end = html.indexOf("watch?v") + 23;
                opening = html.substring(start, end).replace("https:\\/\\/www.youtube.com\\/watch?v=", "https://www.youtube.com/embed/");
                embed = "<iframe width=\"893\" height=\"502\" src=\"" + opening + "\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>";
                html = html.substring(0, html.indexOf("<!-- wp:embed {\"url\"")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:embed -->") + 18));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Transform Facebook links to Facebook post plugin iframes
        if (html.contains(facebook1Marker)) {
            try {
                start = html.indexOf("https://www.facebook.com");
                // The placeholder value stays in place when neither the ?__xts__ query nor the
                // rich-type attribute is found, and it is then spliced into the plugin URL.
                String fbUrl = "dsadsa";
                if (html.contains("?__xts__")) {
                    end = html.indexOf("?__xts__");
                    fbUrl = html.substring(start, end);
                } else if (html.contains("\",\"type\":\"rich\",")) {
                    start = html.indexOf("<!-- wp:core-embed/facebook {\"url\":\"https://www.facebook.com");
                    end = html.indexOf("\",\"type\":\"rich\",");
                    fbUrl = html.substring(start, end);
                }
                String fbPageUrl = fbUrl;
                // Strips a fixed page-posts prefix from the URL and appends what remains, the post
                // path, to the encoded href of the plugin URL. The tail resumes after the
                // 6-character "-R</p>".
                String fbEmbedUrl = "https://www.facebook.com/plugins/post.php?href=https%3A%2F%2Fwww.facebook.com%2FExamplePage%2Fposts%2F"
                        + fbPageUrl.replace("https://www.facebook.com/SportMeridian/posts/", "")
                        + "&width=500&show_text=true&height=486&appId";
                embed = "<iframe style=\"border: none; overflow: hidden;\" src=\"" + fbEmbedUrl + "\" width=\"500\" height=\"486\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\" allow=\"encrypted-media\"></iframe>";
                html = html.substring(0, html.indexOf("<p>https://www.facebook.com")) + embed + expandEmbeds(html.substring(html.indexOf("-R</p>") + 6));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (html.contains(facebook2Marker)) {
            try {
                start = html.indexOf("https://www.facebook.com");
                String fbUrl = "dsadsa";
                if (html.contains("?__xts__")) {
                    end = html.indexOf("?__xts__");
                    fbUrl = html.substring(start, end);
                } else if (html.contains("\",\"type\":\"rich\",")) {
                    // In the rich-type case the substring starts at the marker itself, which is
                    // why the replace below removes the marker together with the URL prefix. The
                    // tail resumes after the 32-character closing comment.
                    start = html.indexOf(facebook2Marker);
                    end = html.indexOf("\",\"type\":\"rich\",");
                    fbUrl = html.substring(start, end);
                }
                String fbEmbedUrl = "https://www.facebook.com/plugins/post.php?href=https%3A%2F%2Fwww.facebook.com%2FExamplePage%2Fposts%2F"
                        + fbUrl.replace("<!-- wp:core-embed/facebook {\"url\":\"https://www.facebook.com/SportMeridian/posts/", "")
                        + "&width=500&show_text=true&height=486&appId";
                embed = "<iframe style=\"border: none; overflow: hidden;\" src=\"" + fbEmbedUrl + "\" width=\"500\" height=\"486\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\" allow=\"encrypted-media\"></iframe>";
                html = html.substring(0, html.indexOf("<!-- wp:core-embed/facebook")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:core-embed/facebook -->") + 32));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Transform Instagram core embeds to iframe
        if (html.contains(instagramCoreMarker)) {
            try {
                start = html.indexOf("https://www.instagram.com");
                // The "/p/" check covers the whole string, not just this block. For "/tv/" links,
                // end+15 keeps "/tv/" and 11 characters after it, and a trailing slash is added
                // before "embed". The tail resumes after the 33-character closing comment.
                if (html.contains("/p/")) {
                    end = html.indexOf("/p/");
                    opening = html.substring(start, end + 15);
                } else {
                    end = html.indexOf("/tv/");
                    opening = html.substring(start, end + 15) + "/";
                }
                embed = "<iframe src=\"" + opening + "embed\" width=\"400\" height=\"480\" frameborder=\"0\" scrolling=\"no\" allowtransparency=\"true\"></iframe>";
                html = html.substring(0, html.indexOf("<!-- wp:core-embed/instagram")) + embed + expandEmbeds(html.substring(html.indexOf("<!-- /wp:core-embed/instagram -->") + 33));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Remove WordPress core-embed/wordpress blocks
        if (html.contains(wpCoreMarker)) {
            try {
                html = html.substring(0, html.indexOf("<!-- wp:core-embed/wordpress")) + expandEmbeds(html.substring(html.indexOf("<!-- /wp:core-embed/wordpress -->") + 33));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Transform Instagram post embeds to iframe
        if (html.contains(instagramPostMarker)) {
            try {
                start = html.indexOf("https://www.instagram.com/p/");
                opening = html.substring(start, start + 40);
                embed = "<iframe id=\"idd\" width=\"451\" height=\"451\" src=\"" + opening + "embed\" frameborder=\"0\"></iframe>";
                html = html.substring(0, html.indexOf("<p>https://www.instagram.com/p/")) + embed + expandEmbeds(html.substring(html.indexOf("https://www.instagram.com/p/") + 45));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Runs at every recursion level, so the rewritten tail is logged once for each nested call
        // and the full result is logged last.
        Log.i("TAG", "HTMLL " + html);
        return html;
    }

    /**
     * Holds the full-screen player view with its callback, and the system UI flags and orientation
     * to restore when the player is hidden.
     */
    public class FullscreenChromeClient extends WebChromeClient {

        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalSystemUiVisibility;

        public FullscreenChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Used by the WebView for videos without a poster image; the drawable is decoded again
            // on every call.
            return BitmapFactory.decodeResource(VestActivity.this.getApplicationContext().getResources(), R.drawable.poster);
        }

        /**
         * Expects a custom view to be showing, because it calls the stored callback. It removes
         * the view, restores the flags and orientation saved by onShowCustomView, then tells the
         * WebView the view is hidden and clears the callback.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) VestActivity.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            VestActivity.this.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            VestActivity.this.setRequestedOrientation(originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a player is already showing only hides the current one;
            // the new view is not shown.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current flags and orientation are saved before anything changes, so
            // onHideCustomView can put them back.
            originalSystemUiVisibility = VestActivity.this.getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = VestActivity.this.getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) VestActivity.this.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            VestActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
