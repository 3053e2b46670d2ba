/*
 * Shows one video feed. onCreate picks a JSON feed URL from the launching Intent's "link" extra,
 * or a default latest-videos feed if there is none. It then builds a drawer menu of fixed feed
 * entries and starts FeedLoadTask. The task downloads the feed text in the background into
 * responseBody. Back on the UI thread, it turns the first three items into pager slides and
 * appends every later item as a card to cardContainer. Drawer choices start a new instance of this
 * same activity with a different "link", so each instance loads a single feed, read from the
 * adresa field.
 */
package com.raldevex.meridiansportcy;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.feed.DateFormatter;
import app.feed.FeedPagerAdapter;
import app.feed.MenuItem2;
import app.feed.NavDrawerListener;
import app.feed.SectionAdapter;
import app.feed.TvHomeClick;
import app.feed.VideoOpenClick;

import c.b.c.f_2;
import c.b.c.k_2;
import c.i.j.c0;

import com.google.android.material.navigation.NavigationView;

import d.e.a.q;
import d.e.a.r;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class meridiantv extends k_2 {

    public SectionAdapter menuAdapter;
    public DrawerLayout drawerLayout;
    public LinearLayout cardContainer;
    public ViewPager viewPager;
    public FeedPagerAdapter pagerAdapter;
    /**
     * Drawer groups by position: 0 latest, 1 popular, 2 trending, 3 categories. Both click
     * listeners match on these indexes, so reordering the groups changes which feed each entry
     * opens.
     */
    public List<MenuItem2> menuGroups;
    /**
     * Only the categories group (index 3) is given a child list; the other groups have no entry in
     * this map.
     */
    public HashMap<MenuItem2, List<String>> menuChildren;
    public ExpandableListView expandableListView;
    public TextView addButton;
    /**
     * Feed URL that FeedLoadTask reads directly. It must be set before the task is executed, which
     * onCreate does.
     */
    public String adresa;

    public meridiantv() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mertv);

        Intent location=getIntent();
        String location2="";

        // The "pali" extra is only copied into a local here; every drawer launch sets it together
        // with "link".
        if(location.hasExtra("pali")){
            location2=location.getStringExtra("pali");
        }
        // A "link" extra selects the feed to load; without one, the latest-videos feed is used.
        if(location.hasExtra("link")){
            adresa=location.getStringExtra("link");
        }else{
            adresa="https://video.tvfeed.example/videos_api/najnovije.json";
        }

        addButton=findViewById(R.id.vestii);
        // The TvHomeClick listener stays on the vestii view even though addButton is reassigned to
        // the videoo view further down.
        addButton.setOnClickListener(new TvHomeClick(this));
        cardContainer = findViewById(R.id.ll);
        viewPager = findViewById(R.id.viewPagerMain);

        Toolbar toolbar = findViewById(R.id.toolbar);
        B().B(toolbar);

        C().o(false);

        f_2 actionbar = C();

        actionbar.t();

        actionbar.p(R.drawable.ic_baseline_menu_24);

        actionbar.n(true);

        C().o(false);

        addButton=findViewById(R.id.videoo);
        drawerLayout=findViewById(R.id.drawer_layout);
        expandableListView=findViewById(R.id.navigationmenu);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // If the layout has no nav_view, the item listener is simply not installed.
        if(navigationView != null){
            navigationView.setNavigationItemSelectedListener(new NavDrawerListener(this));
        }
        menuGroups=new ArrayList<>();
        menuChildren=new HashMap<>();
        MenuItem2 item=new MenuItem2();
        item.title="Najnovije";
        item.icon=R.drawable.nista;
        menuGroups.add(item);
        MenuItem2 item2=new MenuItem2();
        item2.title="Popularno";
        item2.icon=R.drawable.nista;
        menuGroups.add(item2);
        MenuItem2 item3=new MenuItem2();
        item3.title="Trending";
        item3.icon=R.drawable.nista;
        menuGroups.add(item3);
        MenuItem2 item4=new MenuItem2();
        item4.title="Kategorije";
        menuGroups.add(item4);

        // Child labels for the categories group. Their positions 0 to 4 are the child indexes
        // handled in onChildClick.
        List<String> list=new ArrayList<>();
        list.add("Zanimljivosti");
        list.add("Arena Intervju");
        list.add("Kviz");
        list.add("Reklame");
        list.add("Promocije");
        menuChildren.put(menuGroups.get(3),list);


        menuAdapter=new SectionAdapter(this,menuGroups, menuChildren,expandableListView);
        expandableListView.setAdapter(menuAdapter);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            ///////KATEGORIJE

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Here i is the group position and i1 the child position, and only children of
                // group 3 launch a feed. For example, tapping the second category gives i=3, i1=1
                // and opens the intervju feed. Any other pair launches nothing and goes straight
                // to the drawerLayout call.
                if(i==3&&i1==0){
                    Intent intent=new Intent(meridiantv.this, meridiantv.class);
                    String url= "https://video.tvfeed.example/videos_api/zanimljivosti.json";
                    intent.putExtra("link",url);
                    intent.putExtra("pali","dsad");
                    startActivity(intent);
                }else if(i==3&&i1==1){
                    Intent intent=new Intent(meridiantv.this, meridiantv.class);
                    String url= "https://video.tvfeed.example/videos_api/intervju.json";
                    intent.putExtra("link",url);
                    intent.putExtra("pali","dsad");
                    startActivity(intent);
                }else if(i==3&&i1==2){
                    Intent intent=new Intent(meridiantv.this, meridiantv.class);
                    String url= "https://video.tvfeed.example/videos_api/kviz.json";
                    intent.putExtra("link",url);
                    intent.putExtra("pali","dsad");
                    startActivity(intent);
                }else if(i==3&&i1==3){
                    Intent intent=new Intent(meridiantv.this, meridiantv.class);
                    String url= "https://video.tvfeed.example/videos_api/reklame.json";
                    intent.putExtra("link",url);
                    intent.putExtra("pali","dsad");
                    startActivity(intent);
                }else if(i==3&&i1==4){
                    Intent intent=new Intent(meridiantv.this, meridiantv.class);
                    String url= "https://video.tvfeed.example/videos_api/podcast.json";
                    intent.putExtra("link",url);
                    intent.putExtra("pali","dsad");
                    startActivity(intent);
                }
                drawerLayout.c(false);
                // Returning false reports the child click as not handled.
                return false;
            }
        });

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                 // Groups 0 to 2 are feed shortcuts. Group 3 skips this block, and returning false
                 // lets the list apply its default expand or collapse to it.
                 if (i<3) {
                    if (i == 2) {
                        Intent intent = new Intent(meridiantv.this, meridiantv.class);
                        String url="https://video.tvfeed.example/videos_api/trend.json";
                        intent.putExtra("link",url);
                        intent.putExtra("pali","dsad");
                        startActivity(intent);
                    } else if (i == 1) {
                        Intent intent = new Intent(meridiantv.this, meridiantv.class);
                        String url="https://video.tvfeed.example/videos_api/top.json";
                        intent.putExtra("link",url);
                        intent.putExtra("pali","dsad");
                        startActivity(intent);
                    } else if (i == 0) {
                        Intent intent = new Intent(meridiantv.this, meridiantv.class);
                        String url="https://video.tvfeed.example/videos_api/najnovije.json";
                        intent.putExtra("link",url);
                        intent.putExtra("pali","dsad");
                        startActivity(intent);
                    }
                    // Runs only for the three shortcut groups, after the new activity has been
                    // started.
                    drawerLayout.c(false);
                }
                return false;
            }
        });


        // Started last so that adresa is already chosen. No params are passed because
        // doInBackground reads adresa rather than its arguments.
        new FeedLoadTask().execute();
        // Leaves the drawer openable by swipe as well as by the toolbar button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Toggles a drawer group, using the clicked view's horizontal scroll offset as the group
     * position. A view scrolled to 0, for example, toggles group 0.
     */
    public void jes(View view){
        if(expandableListView.isGroupExpanded(view.getScrollX())) {
            expandableListView.collapseGroup(view.getScrollX());
        }else{
            expandableListView.expandGroup(view.getScrollX());
        }
    }


    /**
     * doInBackground fetches adresa on a worker thread and keeps the raw text. onPostExecute then
     * parses it on the UI thread and builds the views, so all view changes happen there.
     */
    public class FeedLoadTask extends AsyncTask<String, Void, Void> {
        public final meridiantv activity = meridiantv.this;
        /**
         * Written by doInBackground and read by onPostExecute, which AsyncTask runs after
         * doInBackground returns. If opening or reading fails, it keeps its initial value.
         */
        public String responseBody="";

        @Override
        public void onPreExecute() {

        }

        @Override
        public Void doInBackground(String... params) {
            InputStream is = null;
            try {
                // Any exception while connecting leaves is null. The early return below then skips
                // reading, but onPostExecute still runs.
                HttpURLConnection connection = (HttpURLConnection) new URL(adresa).openConnection();
                is=connection.getInputStream();
            } catch (UnsupportedEncodingException e) {
                Log.e("Unsupporteception", e.toString());
                e.printStackTrace();
            } catch (IllegalStateException e) {
                Log.e("IllegalStateException", e.toString());
                e.printStackTrace();
            } catch (IOException e) {
                Log.e("IOException", e.toString());
                e.printStackTrace();
            }

            if (is == null) {
                return null;
            }

            BufferedReader reader = null;
            try {
                // Text is always decoded as UTF-8, with an explicit 8-character buffer size.
                reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8), 8);
                StringBuilder sb = new StringBuilder();

                String line=null;
                while (true) {
                    // The loop ends at end of stream or at the first failed read; text read before
                    // a failure is kept.
                    try {
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                    } catch (IOException e) {
                        // a failed read ends the download
                        e.printStackTrace();
                        break;
                    }
                    // Each line gets "\n" appended, so the stored text ends with a newline and all
                    // line endings become "\n".
                    sb.append(line + "\n");
                }

                is.close();
                responseBody = sb.toString();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {

                try {

                    // The feed must be a JSON array. Its first three objects must each have title,
                    // guid, slika, mp, description and pubDate; otherwise getJSONObject or
                    // getString throws and neither the pager nor any card is set up.
                    JSONArray jArray=  new JSONArray(responseBody);

                    String[] slajderNaslov=new String[3];
                    String[] slajderGuid=new String[3];
                    String[] slajderSlika=new String[3];
                    String[] slajderVideoLink=new String[3];
                    String[] slajderOpis=new String[3];
                    String[] slajderDatum=new String[3];
                    String[] slajderAutor=new String[3];
                    String[] slajderCategory=new String[3];


                    // Every slider array has exactly three slots, one per pager slide, filled from
                    // items 0 to 2.
                    for (int i = 0; i < 3; i++) {
                        slajderNaslov[i] = jArray.getJSONObject(i).getString("title");
                    }

                    for (int i = 0; i < 3; i++) {
                        slajderGuid[i] = jArray.getJSONObject(i).getString("guid");
                    }

                    for (int i = 0; i < 3; i++) {
                        slajderSlika[i] = jArray.getJSONObject(i).getString("slika");
                    }

                    for (int i = 0; i < 3; i++) {
                        slajderVideoLink[i] = jArray.getJSONObject(i).getString("mp");
                    }

                    for (int i = 0; i < 3; i++) {
                        slajderOpis[i] = jArray.getJSONObject(i).getString("description");
                    }

                    for (int i = 0; i < 3; i++) {
                        slajderDatum[i] = jArray.getJSONObject(i).getString("pubDate");
                    }

                    // Author and category are fixed values for the slides rather than read from
                    // the feed.
                    slajderAutor[0] = "323232";
                    slajderAutor[1] = "3232323";
                    slajderAutor[2] = "323232";

                    for (int i = 0; i < 3; i++) {
                        slajderCategory[i] = "NAJNOVIJE";
                    }


                    // The titles and image URLs are each passed twice, in the positions the
                    // adapter's constructor expects.
                    pagerAdapter = new FeedPagerAdapter(getApplicationContext(),slajderSlika,slajderNaslov,slajderNaslov,slajderGuid,slajderSlika,slajderVideoLink,slajderOpis,slajderDatum,slajderCategory,slajderAutor);
                    viewPager.setAdapter(pagerAdapter);


                    // Items from index 3 onward become list cards, so a feed of three items adds
                    // no cards. A JSONException on item k stops the loop, leaving cards 3 to k-1
                    // already added.
                    for (int i = 3; i < jArray.length(); i++) {
                        JSONObject jsonObject = jArray.getJSONObject(i);

                        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                        ImageView iv=new ImageView(getApplicationContext());
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The image needs an id because the title and date below are placed
                        // RIGHT_OF it.
                        iv.setId(c0.e_2.a());

                        y p;
                        p = u.d().e(jsonObject.getString("slika"));
                        p.d(r.NO_CACHE);
                        p.c(q.NO_CACHE);
                        p. e(R.drawable.bcg);
                        p.b(iv,null);

                        TextView textView=new TextView(getApplicationContext());
                        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        textParams.addRule(RelativeLayout.RIGHT_OF,iv.getId());
                        textParams.addRule(RelativeLayout.CENTER_VERTICAL,1);
                        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                        // dp to pixels, rounded to nearest: at density 1.5, 15 dp gives (int)(22.5
                        // + 0.5) = 23 px, and at density 2 it gives (int)30.5 = 30 px.
                        int pixels = (int) (15 * scale + 0.5f);
                        textParams.setMargins(pixels,0,0,0);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setText(jsonObject.getString("title"));
                        textView.setLeft(i);

                        float scale1 = getApplicationContext().getResources().getDisplayMetrics().density;
                        // The image is fixed at 150 by 91 dp; at density 1.5 that is (int)225.5 =
                        // 225 by (int)137.0 = 137 pixels.
                        int pixels1 = (int) (150 * scale1 + 0.5f);
                        float scale2 = getApplicationContext().getResources().getDisplayMetrics().density;
                        int pixels2 = (int) (91 * scale2 + 0.5f);
                        iv.setLayoutParams(new RelativeLayout.LayoutParams(pixels1,pixels2));
                        textView.setLayoutParams(textParams);

                        TextView textView2=new TextView(getApplicationContext());
                        RelativeLayout.LayoutParams textParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        textParams2.addRule(RelativeLayout.RIGHT_OF,iv.getId());
                        // The date sits at the bottom of the card, right of the image, while the
                        // title is vertically centred beside it.
                        textParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        float scale5 = getApplicationContext().getResources().getDisplayMetrics().density;
                        int pixels5 = (int) (15 * scale5 + 0.5f);
                        textParams2.leftMargin = pixels5;
                        // This size uses the single-argument setter, which is in sp like the
                        // title's explicit 13 sp.
                        textView2.setTextSize(11);
                        DateFormatter formatter=new DateFormatter();
                        // The last five characters of pubDate are removed before
                        // DateFormatter.formatDate sees it. The value therefore needs at least
                        // five characters, or substring throws an exception that the JSONException
                        // handler does not catch.
                        textView2.setText(formatter.formatDate(jsonObject.getString("pubDate").substring(0, jsonObject.getString("pubDate").length() - 5)));
                        textView2.setLayoutParams(textParams2);

                        // Positions come from the layout rules, not the add order; the order only
                        // sets drawing order, with the title drawn last.
                        relativeLayout.addView(textView2);
                        relativeLayout.addView(iv);
                        relativeLayout.addView(textView);

                        // Each card is flat, has 15 dp side margins, 8 dp top and bottom margins
                        // and a 12 dp corner radius, computed with the same rounding as above.
                        CardView cardView=new CardView(getApplicationContext(),null);
                        cardView.setId(c0.e_2.a());

                        cardView.setMaxCardElevation(0);
                        cardView.setCardElevation(0);

                        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        float scale3 = getApplicationContext().getResources().getDisplayMetrics().density;
                        int pixels3 = (int) (15 * scale3 + 0.5f);
                        cardParams.leftMargin = pixels3;
                        cardParams.rightMargin=pixels3;

                        float scale9 = getApplicationContext().getResources().getDisplayMetrics().density;
                        int pixels9 = (int) (8 * scale9 + 0.5f);
                        cardParams.topMargin=pixels9;
                        cardParams.bottomMargin=pixels9;

                        float scale4 = getApplicationContext().getResources().getDisplayMetrics().density;
                        int pixels4 = (int) (12 * scale4 + 0.5f);
                        cardView.setRadius(pixels4);
                        cardView.setMinimumWidth(i);

                        cardView.isClickable();

                        // The listener gets this task and the item's own JSONObject, so each card
                        // carries the data of the video it represents.
                        cardView.setOnClickListener(new VideoOpenClick(this,jsonObject));

                        cardView.setLayoutParams(cardParams);

                        cardView.addView(relativeLayout);

                        // Cards are appended in feed order after whatever cardContainer already
                        // holds.
                        cardContainer.addView(cardView);
                    }

                } catch (JSONException e) {
                    // Parse failures are only logged; the screen keeps whatever was built before
                    // the failure.
                    Log.e("JSONException", "Error: " + e.toString());
                }
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button opens the drawer on the start side.
                drawerLayout.o(Gravity.START);
                // Returning true consumes the home click; all other items are left to the
                // superclass.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
