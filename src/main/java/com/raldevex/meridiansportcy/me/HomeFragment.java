/*
 * Inflates the fragment_others layout, chooses the feed category and title from the argument
 * bundle or a fixed default, and attaches scroll and tap listeners that are each built with this
 * fragment. Work off the main thread goes to one single-thread executor. It first downloads promo
 * JSON, whose four link pairs fill promoItems, and then runs a HomeSetupTask that gets this
 * fragment and a main-looper Handler. The executor has only one worker and runs tasks in
 * submission order, so the setup task starts only after the download has returned or failed. Views
 * and state are public fields.
 */
package com.raldevex.meridiansportcy.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import c.b.c.k_2;
import c.o.b.w;

import com.raldevex.meridiansportcy.R;

import app.feed.Link;
import app.home.ui.HomeScrollBinder;
import app.home.ui.HomeSetupTask;
import app.home.ui.PrimaryTabClickListener;
import app.home.ui.TopTabClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class HomeFragment extends w {
    public int counter = 0;
    public TextView categoryBackgroundView;
    public NestedScrollView scrollView;
    public TextView titleBackgroundView;
    public ArrayList<HashMap<String,String>> items;
    /**
     * Unlike the other fields, this limit of 12 is set where it is declared.
     */
    public int maxItems = 12;
    public View bottomView;
    public View topView;
    public TextView navigationTextView;
    public TextView topTitleView;
    public RelativeLayout backgroundLayout;
    public int scrollOffset;
    public ImageView backgroundImage;
    public LinearLayout promoContainer;
    /**
     * Of the ten slots, only indices 0 to 3 are filled, by the download task. The others stay
     * null.
     */
    public Link[] promoItems;
    public JSONObject promoJson;
    public String category;
    public String title;
    public LinearLayout topFootballLayout;
    public LinearLayout topFootballLayout2;
    public String showAll;
    public String secondaryCategory;
    public String topCategory;



@Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        // Passing false for attachToRoot leaves attaching to the caller, and this view is returned
        // at the end of K.
        View rootView = inflater.inflate(R.layout.fragment_others, container, false);
    scrollView = rootView.findViewById(R.id.cd);
    topView = rootView.findViewById(R.id.vtop);
    bottomView = rootView.findViewById(R.id.vnaj);
    topTitleView = rootView.findViewById(R.id.toppp);
    navigationTextView = rootView.findViewById(R.id.najjj);
        titleBackgroundView = rootView.findViewById(R.id.naslovpozadina);
        categoryBackgroundView = rootView.findViewById(R.id.kategorijapozadina);
        backgroundImage = rootView.findViewById(R.id.slikapoz);
        backgroundLayout = rootView.findViewById(R.id.pozadina);

        c.b.c.f_2 actionBar = ((k_2) e0()).C();
        actionBar.t();
        topCategory = u().getString(R.string.topxml);
// Reset before the scroll listener is attached, so every new view starts from zero offset.
scrollOffset=0;
    if (scrollView != null) {
        scrollView.setOnScrollChangeListener(new HomeScrollBinder(this, actionBar));
    }
        Bundle bundle = this.r;
        if(bundle != null)
        {
             category = bundle.getString("kategorija");
             title = bundle.getString("ime");
            showAll=bundle.getString("ime2");
            secondaryCategory=bundle.getString("kategorija2");
            // A value other than "nema" under "ime2" replaces the title. For example, ime="X" and
            // ime2="Y" shows "Y".
            if(!(showAll.equals("nema")))
            {
                title=showAll;

            }
            // When the category equals the topxml string resource, the category switches to
            // "kategorija2" and showAll is forced to "da". A bundle with kategorija=topxml and
            // kategorija2="B" ends with category "B" and showAll "da".
            if(category.equals(topCategory))
            {
                category=secondaryCategory;
                showAll="da";
            }

topTitleView.setText(title);
        }
        else
        {
             // Without arguments, a fixed feed and the title "NEA" are used, and showAll is "ne".
             // topTitleView keeps its layout text because setText runs only in the bundle branch.
             category = "https://sportsapp.example/androidapp/xml/ΝΕΑ.xml";
            title = "NEA";
            showAll="ne";
        }

    navigationTextView.setOnClickListener(new TopTabClickListener(this));
    topTitleView.setOnClickListener(new PrimaryTabClickListener(this));
final ViewPager vpPager = rootView.findViewById(R.id.viewPagerMain);
final Handler handler = new Handler();

         topFootballLayout = rootView.findViewById(R.id.topfudbal);
        topFootballLayout2 = rootView.findViewById(R.id.topfudbal2);
topFootballLayout.setVisibility(View.VISIBLE);
topFootballLayout2.setVisibility(View.VISIBLE);


        promoItems = new Link[10];
    promoContainer = rootView.findViewById(R.id.rlp);
    // Promo entries are fetched on the worker thread, before the feed task that shows them
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(() -> {
    try {
        // The address of the promo JSON comes from the promo string resource.
        URL url = new URL(u().getString(R.string.promo));
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = urlConnection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String rez="";
        StringBuilder builder = new StringBuilder();
        String inputString;
        while ((inputString = reader.readLine()) != null) {
            builder.append(inputString);
        }
        rez=builder.toString();
        urlConnection.disconnect();
        inputStream.close();
        builder.delete(0, builder.length());
        promoJson = new JSONObject(rez);
        // The text fields are read by fixed key pairs. If a key is missing, getString throws, so
        // that entry and all later ones are left unset and the catch below discards the error.
        promoItems[0] = new Link(promoJson.getString("pocetna1"), promoJson.getString("pocetna1u"));
        promoItems[1] = new Link(promoJson.getString("pocetna2"), promoJson.getString("pocetna2u"));
        promoItems[2] = new Link(promoJson.getString("pocetna3"), promoJson.getString("pocetna3u"));
        promoItems[3] = new Link(promoJson.getString("pocetna4"), promoJson.getString("pocetna4u"));
    } catch (Exception e) {
   }
    });
    // Remaining setup runs on the same worker thread, and handlerResponse lets the task post
    // results back to the main looper, where views may be touched.
        Handler handlerResponse = new Handler(Looper.getMainLooper());
        // The setup task is queued second, so it sees promoItems only after the download task
        // above has ended.
        executor.execute(new HomeSetupTask(this, handlerResponse));
        // shutdown still lets both queued tasks run but refuses new ones, so the worker thread
        // ends once they finish.
        executor.shutdown();
        return rootView;
    }

    /**
     * L only assigns true to the inherited field P, and T and N below do exactly the same.
     */
    @Override
    public void L() {
        P = true;

    }

    @Override
    public void T() {
        P = true;

    }

    @Override
    public void N() {
        P = true;

    }


}
