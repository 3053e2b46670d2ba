/*
 * Sets up the main screen with its toolbar, drawer and social-link icons, then loads categories on
 * a background thread. A launch whose extras lack a "profile" key goes to NotificationActivity,
 * and a missing network connection goes to greska. In both of those cases no layout is set and no
 * view fields are assigned. Otherwise CategoryLoader runs on a single-thread executor with the
 * activity, a main-looper handler and the launch intent. loadCategories turns a JSON category
 * array into menuGroups and childItems.
 */
package com.raldevex.meridiansportcy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.feed.CategoryLoader;
import app.feed.FacebookClick;
import app.feed.InstagramClick;
import app.feed.MenuItem2;
import app.feed.NavigationItemListener;
import app.feed.NotificationActivity;
import app.feed.SectionAdapter;
import app.feed.TwitterClick;
import app.feed.YoutubeClick;

import c.b.c.f_2;
import c.b.c.k_2;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends k_2 {
    public DrawerLayout drawerLayout;
    public ExpandableListView navigationMenu;
    public HashMap<MenuItem2, List<String>> childItems;
    public List<MenuItem2> menuGroups;
    public ImageView youtubeIcon, instagramIcon, facebookIcon, twitterIcon;
    public JSONArray categories;
    public String categoriesJson = "";
    public String pageTitle = "";
    public SectionAdapter adapter;

    /**
     * Both collections are replaced on each call. Each element needs an "ime" string and a
     * "podkategorije" array, or a JSONException stops the loop with the new collections only
     * partly filled. Example:
     * [{"ime":"A","podkategorije":[{"ime":"B"}]},{"ime":"C","podkategorije":[]}] gives group A
     * with ["B"] and group C with an empty list and the nista icon. An empty array gives empty
     * collections.
     */
    public final void loadCategories(JSONArray jayson) throws JSONException {

        menuGroups = new ArrayList<>();
        childItems = new HashMap<>();

        for (int i=0; i<jayson.length(); i++) {
            JSONObject cat = jayson.getJSONObject(i);
            MenuItem2 category = new MenuItem2();
            List<String> items = new ArrayList<>();
            category.title = cat.getString("ime");
            if (cat.getJSONArray("podkategorije").length() > 0) {
                for (int j=0; j<cat.getJSONArray("podkategorije").length(); j++) {
                    items.add(cat.getJSONArray("podkategorije").getJSONObject(j).getString("ime"));
                }
            } else {
                // Only groups without subcategories get an icon set here.
                category.icon = R.drawable.nista;

            }
            menuGroups.add(category);
            // menuGroups.get(i) is the item just added, because the list starts empty and grows by
            // one per pass. The map is keyed by that object.
            childItems.put(menuGroups.get(i), items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate so that views created afterwards use it.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();

        Intent i;

        // A null extras bundle counts as a normal launch, and so does one that contains "profile".
        // Neither redirect finishes this activity, so it stays on the back stack.
        if (b != null && !b.containsKey("profile")) {
            i = new Intent(MainActivity.this, NotificationActivity.class);
            startActivity(i);
        } else {


            ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = conn.getActiveNetworkInfo();
            boolean connected = false;
            if (network != null && network.isConnected()) {
                connected = true;
            }

            if (!connected) {
                i = new Intent(MainActivity.this, greska.class);
                startActivity(i);


            } else {


                setContentView(R.layout.activity_main);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                youtubeIcon = findViewById(R.id.yt);
                youtubeIcon.setOnClickListener(new YoutubeClick(this));

                instagramIcon = findViewById(R.id.ins);
                instagramIcon.setOnClickListener(new InstagramClick(this));

                facebookIcon = findViewById(R.id.fb);
                facebookIcon.setOnClickListener(new FacebookClick(this));

                twitterIcon = findViewById(R.id.tw);
                twitterIcon.setOnClickListener(new TwitterClick(this));

                Toolbar toolbar = findViewById(R.id.toolbar);
                B().B(toolbar);

                f_2 bar = C();
                // This throws NullPointerException right here if no action bar is available,
                // before any call is made on it.
                Objects.requireNonNull(bar);
                bar.o(false); //Remove title from toolbar
                bar = C();
                bar.p(R.drawable.ic_baseline_menu_24);
                bar.n(true); //Show menu icon

                Intent intent = getIntent();

                drawerLayout = findViewById(R.id.drawer_layout);

                navigationMenu = findViewById(R.id.navigationmenu);


                NavigationView nav = findViewById(R.id.nav_view);

                // The layout may lack nav_view, so the listener is attached only when the view is
                // found.
                if (nav != null) {
                    nav.setNavigationItemSelectedListener(new NavigationItemListener(this));
                }

                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new CategoryLoader(this, handler, intent));
                // shutdown lets the queued loader finish and then ends the thread.
                executor.shutdown();
            }
        }

    }

    /**
     * Toggles the group whose index equals the view's getScrollX() value, collapsing it if
     * expanded and expanding it otherwise. This needs onCreate to have reached setContentView,
     * because navigationMenu is null before that.
     */
    public void jes(View view) {
        if (navigationMenu.isGroupExpanded(view.getScrollX())) {
            navigationMenu.collapseGroup(view.getScrollX());

        } else {
            navigationMenu.expandGroup (view.getScrollX());
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button, which onCreate shows with the menu icon, calls o on the drawer with
        // Gravity.START and consumes the event. Any other item goes to the superclass.
        if (id == android.R.id.home) {
            drawerLayout.o(Gravity.START);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


}
