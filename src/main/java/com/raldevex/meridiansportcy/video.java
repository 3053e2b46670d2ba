/*
 * Plays one video passed in through the launching Intent and lists more videos fetched from a JSON
 * feed below it. onCreate reads the title, date, HTML description and media address from Intent
 * extras, wires the toolbar, seek, comment, share and list buttons to listener objects, builds the
 * t2 player and starts it on the media address, then starts LoadVideosTask and renders the
 * description in the WebView. LoadVideosTask downloads the feed on a background thread and, back
 * on the main thread, turns each entry into a clickable card appended to listLayout. onDestroy
 * tears the player down step by step, so player must have been built in onCreate first.
 */
package com.raldevex.meridiansportcy;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import c.b.c.k_2;
import c.i.j.c0;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feed.DateFormatter;
import app.feed.OpenCommentsClick;
import app.feed.ShareVideoClick;
import app.feed.ShowListClick;
import app.feed.ShowVideoPanelClick;
import app.feed.SeekBackwardClick;
import app.feed.SeekForwardClick;
import app.feed.VideoBackClick;
import app.feed.VideoItemSelectClick;
import app.feed.VideoNoopClick;

import d.c.a.b.i2;
import d.c.a.b.m1;
import d.c.a.b.m3.n;
import d.c.a.b.n1;
import d.c.a.b.o3.j0;
import d.c.a.b.o3.s;
import d.c.a.b.p1;
import d.c.a.b.q1;
import d.c.a.b.t2;
import d.c.a.b.v2;
import d.c.a.b.y1;
import d.c.b.b.t;
import d.e.a.q;
import d.e.a.u;
import d.e.a.y;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class video extends k_2 {
    public ImageView ixImage;
    public t2 player;
    public String title;
    public ImageView descriptionIcon;

    public PlayerView playerView;
    public String pubDate;
    public WebView webView;
    public String description;
    public ImageView shareButton;
    public y1 mediaItem;
    public FrameLayout rewindButton;
    public FrameLayout forwardButton;
    public ImageView commentButton;
    public Intent intent;
    public BottomNavigationView bottomNavigation;
    public FloatingActionButton floatingButton;
    public int selectedIndex;
    public NestedScrollView scrollView;
    public TextView dateText;
    public RelativeLayout relativeLayout;
    public TextView titleText;
    public LinearLayout listLayout;
    public String mediaUrl;
    public int itemPosition;
    public static final int NO_FLAGS = 0;
    public Boolean seekTapPending;
    public View listTitle, overlayView, overlayButton;
    public int overlayState;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        C().f();
        Toolbar toolbar = findViewById(R.id.tulbar);
        View ivBackButton = toolbar.getChildAt(0);
        ivBackButton.setOnClickListener(new VideoBackClick(video.this));
        bottomNavigation = findViewById(R.id.bottom_navigation);
        selectedIndex = 0;
        forwardButton = findViewById(R.id.exo_ffwd);
        rewindButton = findViewById(R.id.exo_rew);
        floatingButton = findViewById(R.id.floatingActionButton);
        scrollView = findViewById(R.id.nsvv);
        webView = findViewById(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false);
        titleText = findViewById(R.id.naslov);
        TextView dislikeNumber = findViewById(R.id.dislikenumber);
        TextView likeNumber = findViewById(R.id.likenumber);
        dateText = findViewById(R.id.datum);
        TextView views = findViewById(R.id.pregleda);
        ImageView likes = findViewById(R.id.like);
        ImageView dislikes = findViewById(R.id.dislike);
        descriptionIcon = findViewById(R.id.description);
        shareButton = findViewById(R.id.share);
        commentButton = findViewById(R.id.komentar);
        relativeLayout = findViewById(R.id.relativ);
        ixImage = findViewById(R.id.ix);
        listTitle = findViewById(R.id.listanaslov);
        seekTapPending = false;
        // One Handler is created here on the main thread and handed to both seek listeners, so
        // anything they post runs on the same queue.
        Handler handler = new Handler();
        forwardButton.setOnClickListener(new SeekForwardClick(video.this, handler));
        rewindButton.setOnClickListener(new SeekBackwardClick(video.this, handler));
        floatingButton.setOnClickListener(VideoNoopClick.INSTANCE);
        ixImage.setOnClickListener(new ShowVideoPanelClick(video.this));
        intent = getIntent();
        String guid = intent.getStringExtra("guid");
        this.description = intent.getStringExtra("description");
        this.mediaUrl = intent.getStringExtra("mp");
        this.title = intent.getStringExtra("title");
        pubDate = intent.getStringExtra("pubDate");
        titleText.setText(title);
        // Shows pubDate without its last 14 characters; a 31-character value shows its first 17. A
        // null or shorter extra makes substring throw here, before the player is set up.
        dateText.setText(pubDate.substring(0,pubDate.length() - 14));
        // Orientation is checked once per creation: landscape turns on fullscreen and hides the
        // bottom bar and floating button, portrait clears the fullscreen flag.
        if ((getResources().getConfiguration().orientation) == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // INVISIBLE, so the hidden views still take up their layout space.
            bottomNavigation.setVisibility(View.INVISIBLE);
            floatingButton.setVisibility(View.INVISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        commentButton.setOnClickListener(new OpenCommentsClick(video.this));
        descriptionIcon.setOnClickListener(new ShowListClick(video.this));
        C().f();
        NestedScrollView scroll =  findViewById(R.id.nsv);
        listLayout = findViewById(R.id.ll);
        m1 playerBuilder = new m1(this);
        n.f(!playerBuilder.t);
        playerBuilder.t = true;
        player = new t2(playerBuilder);
        playerView = findViewById(R.id.idExoPlayerVIew);
        shareButton.setOnClickListener(new ShareVideoClick(video.this));
        // Media setup is wrapped so that a bad address or player error is logged under "TAG"
        // instead of ending onCreate; the feed fetch and WebView setup below still run.
        try {
            playerView.setPlayer(player);
            mediaItem = y1.b(this.mediaUrl);
            player.g0(t.D(mediaItem), true);
            player.d();
            player.g(true);
        } catch (Exception e) {
            Log.e("TAG", "Error : " + e.toString());
        }

        // The feed fetch starts before the WebView is configured. Its cards arrive later in
        // onPostExecute on the main thread, which needs listLayout, found above.
        new LoadVideosTask().execute();
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        // File and content access are turned off here and in the next lines, so the description
        // HTML cannot read local files or content providers.
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess( false );
        // The cache is cleared right before the load, so resources referenced by the description
        // are fetched again.
        webView.clearCache(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // With a null base URL the HTML is loaded as about:blank, so relative links in the
        // description have nothing to resolve against.
        webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
   }

    @Override
    public void onDestroy() {
        // super runs first, then the player is released by hand; this needs player to have been
        // assigned in onCreate.
        super.onDestroy();
        // Releases the player and everything it holds
        player.c.a();
        n1 playerImpl = player.b;
        // The log line names playerImpl by its identity hash in hex, for example "Release 1a2b3c
        // [", followed by bracketed library and module details.
        StringBuilder builder = new StringBuilder().append("Release ")
                .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [").append("ExoPlayerLib/2.18.2")
                .append("] [").append(j0.e).append("] [");
        String registeredModules;
        // The module string is read while holding the q1 class lock, so a value written under the
        // same lock on another thread is seen.
        synchronized (q1.class) {
            registeredModules = q1.b;
        }
        s.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
        playerImpl.F0();
        // The AudioTrack held in P is released and its field cleared only when j0.a_4 is below 21;
        // clearing it means a later pass finds null and skips the release.
        if (j0.a_4 < 21) {
            AudioTrack track = playerImpl.P;
            if (track != null) {
                track.release();
                playerImpl.P = null;
            }
        }
        playerImpl.z.a(false);
        v2 volumeManager = playerImpl.B;
        v2.c_2 receiver = volumeManager.e;
        // unregisterReceiver throws a RuntimeException when the receiver is not registered;
        // catching it keeps onDestroy going, and e is cleared in both cases so it is never
        // unregistered twice.
        if (receiver != null) {
            try {
                volumeManager.a.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                s.g("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        playerImpl.C.d = false;
        playerImpl.C.a();
        playerImpl.D.d = false;
        playerImpl.D.a();
        playerImpl.A.c = null;
        playerImpl.A.a();
        p1 internalPlayer = playerImpl.k;
        boolean released;
        // wait needs the monitor of internalPlayer, so the whole check and wait loop runs
        // synchronized on it.
        synchronized (internalPlayer) {
            // When L is already set or thread u has ended, there is nothing to wait for and the
            // player counts as released.
            if (!internalPlayer.L && internalPlayer.u.isAlive()) {
                internalPlayer.t_2.d(7);
                long remaining = internalPlayer.H;
                boolean interrupted = false;
                // Deadline is the C.d() clock plus the timeout H; with H = 500 and a clock of
                // 10000 it is 10500, so a wake-up at 10320 leaves 180 for the next wait.
                long deadline = internalPlayer.C.d() + remaining;
                // Waits until the playback thread confirms the release or the timeout runs out
                while (!internalPlayer.L && remaining > 0L) {
                    try {
                        internalPlayer.C.c();
                        internalPlayer.wait(remaining);
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                    remaining = deadline - internalPlayer.C.d();
                }
                // Interrupts are only recorded inside the loop so waiting can continue; the flag
                // is restored afterwards so callers still see the interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                released = internalPlayer.L;
            } else {
                released = true;
            }
        }
        // This branch runs only when the loop ran out of time before L turned true.
        if (!released) {
            playerImpl.l.b(10, d.c.a.b.h0.a);
            playerImpl.l.a();
        }
        playerImpl.l.c();
        playerImpl.i.i(null);
        playerImpl.t_2.b(playerImpl.r);
        // playbackInfo is replaced twice, first through e(1) and then through a(b); the second
        // object gets p copied from r and q zeroed before later steps run.
        i2 playbackInfo = playerImpl.i0.e(1);
        playerImpl.i0 = playbackInfo;
        i2 resetInfo = playbackInfo.a(playbackInfo.b);
        playerImpl.i0 = resetInfo;
        resetInfo.p = resetInfo.r;
        playerImpl.i0.q = 0L;
        playerImpl.r.a();
        playerImpl.h.c();
        playerImpl.v0();
        // The Surface in R is released at most once here, because the field is cleared right
        // after.
        Surface surface = playerImpl.R;
        if (surface != null) {
            surface.release();
            playerImpl.R = null;
        }
        playerImpl.c0_2 = d.c.a.b.k3.d_2.o;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fetches the feed text into response off the main thread; only onPostExecute touches views.
     * As an inner class it holds video.this, also exposed as activity.
     */
    public class LoadVideosTask extends AsyncTask<String, Void, Void>{
        public final video activity = video.this;
        /**
         * Starts empty, so a failed fetch leaves "" for onPostExecute. There new JSONArray("")
         * throws JSONException, which is logged, and no cards are added.
         */
        public String response = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... strings) {
            InputStream stream = null;
            try
            {
                URL url = new URL("https://video.newsfeed.example/najnovije.json");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                stream = conn.getInputStream();
            } catch ( UnsupportedEncodingException uee ) {
                Log.e("Unsupporteception", uee.toString());
                uee.printStackTrace();
            } catch ( IllegalStateException ise ) {
                Log.e("IllegalStateException", ise.toString());
                ise.printStackTrace();
            } catch ( IOException ioe ) {
                Log.e("IOException", ioe.toString());
                ioe.printStackTrace();
            }
            if (stream == null) {
                return null;
            }

            BufferedReader reader = null;
            StringBuilder sb = null;
            String line = null;
            try {
                // The reader decodes as UTF-8 with an 8-character buffer, and readLine strips each
                // line ending.
                reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8);
                sb = new StringBuilder();
                while ((line = reader.readLine()) != null)
                {
                    // Lines are rejoined with "\n", so response ends in a newline, which JSONArray
                    // treats as ignorable whitespace.
                    sb.append(line + "\n");
                }
                stream.close();
                response = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try{
                // Runs on the main thread after doInBackground, so views can be built and added to
                // listLayout directly.
                final JSONArray resultArray = new JSONArray(this.response);
                for(int i = 0; i < resultArray.length(); i++){
                    // The catch sits outside the loop, so an entry that is not an object or lacks
                    // a key stops the loop. Cards already added stay, and later entries are
                    // skipped.
                    final JSONObject obj = resultArray.getJSONObject(i);
                    RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            (RelativeLayout.LayoutParams.WRAP_CONTENT),
                            (RelativeLayout.LayoutParams.MATCH_PARENT)
                    );
                    relativeLayout.setLayoutParams(relativeParams);
                    ImageView thumbImageView = new ImageView(getApplicationContext());
                    thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // A generated id is needed because the RIGHT_OF rules for both text views
                    // point at thumbImageView.getId().
                    thumbImageView.setId(c0.e_2.a());
                    // The thumbnail address comes from the "slika" key. The request is given both
                    // NO_CACHE options and R.drawable.bcg before b targets thumbImageView.
                    y load = u.d().e(obj.getString("slika"));
                    load.d(d.e.a.r.NO_CACHE);
                    load.c(q.NO_CACHE);
                    load.e(R.drawable.bcg);
                    load.b(thumbImageView,null);
                    TextView thumbTextView = new TextView(getApplicationContext());
                    RelativeLayout.LayoutParams thumbParams = new RelativeLayout.LayoutParams(
                            (RelativeLayout.LayoutParams.WRAP_CONTENT),
                            (RelativeLayout.LayoutParams.MATCH_PARENT)
                    );
                    thumbParams.addRule(RelativeLayout.RIGHT_OF, thumbImageView.getId());
                    thumbParams.addRule(RelativeLayout.CENTER_VERTICAL, 1);
                    // dp values become pixels as (int)(dp * density + 0.5f), which rounds to
                    // nearest; at density 2.75, 15 dp gives 41.75 and becomes 41 px.
                    thumbParams.setMargins((int) (15 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f), 0, 0, 0);
                    thumbTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    thumbTextView.setTextColor(Color.parseColor("#000000"));
                    thumbTextView.setText(obj.getString("title"));
                    thumbTextView.setLeft(i);
                    // The thumbnail is a fixed 150 by 91 dp box; at density 2.0 that is 300.5 and
                    // 182.5, truncated to 300 by 182 px.
                    thumbImageView.setLayoutParams(new RelativeLayout.LayoutParams((int)(150 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f), (int)(91 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f)));
                    thumbTextView.setLayoutParams(thumbParams);
                    TextView pubDateTextView = new TextView(getApplicationContext());
                    RelativeLayout.LayoutParams pubDateParams = new RelativeLayout.LayoutParams(
                            (RelativeLayout.LayoutParams.WRAP_CONTENT),
                            (RelativeLayout.LayoutParams.MATCH_PARENT)
                    );
                    pubDateParams.addRule(RelativeLayout.RIGHT_OF, thumbImageView.getId());
                    pubDateParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    pubDateParams.leftMargin = (int) (15 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    pubDateTextView.setTextSize(11);
                    DateFormatter dateFormatter = new DateFormatter();
                    // Drops the last 5 characters of "pubDate" before formatting; a 25-character
                    // value passes its first 20 to formatDate.
                    String formattedDate = dateFormatter.formatDate(obj.getString("pubDate").substring(0,obj.getString("pubDate").length() - 5));
                    pubDateTextView.setText(formattedDate);
                    pubDateTextView.setLayoutParams(pubDateParams);
                    // Placement comes from the layout rules, so this add order only sets which
                    // child is drawn on top.
                    relativeLayout.addView(pubDateTextView);
                    relativeLayout.addView(thumbImageView);
                    relativeLayout.addView(thumbTextView);
                    CardView cardView = new CardView(getApplicationContext(),null);
                    cardView.setId(c0.e_2.a());
                    cardView.setMaxCardElevation(0);
                    cardView.setCardElevation(0);
                    FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );
                    cardParams.leftMargin = (int) (15 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    cardParams.rightMargin = (int) (15 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    cardParams.topMargin = (int) (8 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    cardParams.bottomMargin = (int) (8 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    // Corner radius is 12 dp converted the same way; at density 3.0 that is 36.5,
                    // giving 36 px.
                    int pix = (int) (12 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    cardView.setRadius(pix);
                    cardView.setMinimumWidth(i);
                    cardView.isClickable();
                    // Each card's listener gets this task and that entry's own obj, so a tap acts
                    // on the entry the card was built from.
                    cardView.setOnClickListener(new VideoItemSelectClick(LoadVideosTask.this,obj));
                    cardView.setLayoutParams(cardParams);
                    cardView.addView(relativeLayout);
                    listLayout.addView(cardView);
                }
            } catch (JSONException e) {
                Log.e("JSONException","Error: " + e.toString());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // itemPosition is saved under "ItemPosition" so it survives recreation, such as after a
        // rotation.
        outState.putInt("ItemPosition", itemPosition);
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which matches the field's default.
        itemPosition = savedInstanceState.getInt("ItemPosition");
    }
}
