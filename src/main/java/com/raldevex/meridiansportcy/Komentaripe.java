/*
 * Shows a post's title and date from the intent that launched it and starts a background fetch,
 * but only once the comments URL resource is a valid URL and a network is connected. Either
 * failure opens greska instead, so the title, date and fetch are never set up. The fetch runs
 * FeedFetcher on a one-off single-thread executor and hands it a main-looper handler for work that
 * has to return to the UI thread.
 */
package com.raldevex.meridiansportcy;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Menu;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.AddCommentClickListener;
import app.feed.FeedFetcher;

import c.b.c.k_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Komentaripe extends k_2 {
    public LinearLayout commentsLayout;
    public TextView titleView;
    public TextView dateView;
    public Button postButton;
    public String postId;
    public String title;
    public String date;
    public int oneDp;

    public String commentsUrl;

    public String commentsJson = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_komentaripe);

        postButton = findViewById(R.id.ostavicom);

        titleView = findViewById(R.id.naslov);
        dateView = findViewById(R.id.datum);

        commentsLayout = findViewById(R.id.ll);

        commentsUrl = getResources().getString(R.string.komentari);

        // The listener is attached before the checks, so the button is wired even on the failure
        // paths.
        postButton.setOnClickListener(new AddCommentClickListener(this));

        if (!URLUtil.isValidUrl(commentsUrl)) {
            startActivity(new Intent(Komentaripe.this, greska.class));
        } else {
            ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = conn.getActiveNetworkInfo();
            boolean connected = false;
            if (network != null && network.isConnected()) {
                connected = true;
            }

            if (!connected) {
                startActivity(new Intent(Komentaripe.this, greska.class));
            } else {
                commentsUrl = getResources().getString(R.string.komentari);

                C().n(true);
                C().r(getResources().getString(R.string.nazad));

                Intent intent = getIntent();

                // These fields are set before the task is submitted, so they already hold the
                // extras by the time it runs.
                postId = intent.getStringExtra("id");
                date = intent.getStringExtra("datum");
                title = intent.getStringExtra("naslov");
                dateView.setText(date);
                titleView.setText(title);
                // permitAll lifts every StrictMode thread-policy check on the main thread from
                // this point on.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new FeedFetcher(this, handler));
                // shutdown still lets the submitted task finish; it only refuses new tasks and
                // lets the thread end afterwards.
                executor.shutdown();
            }
        }
    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Closes the screen and returns true to report the event as handled.
     */
    @Override
    public boolean G() {
        finish();
        return true;
    }

}
