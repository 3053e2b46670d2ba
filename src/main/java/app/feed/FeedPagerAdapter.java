/*
 * Pager adapter that builds one page per feed entry from parallel string arrays, all indexed by
 * the same position. The page count comes from titles, so every array read at a position must be
 * at least that long. Each page shows an image loaded through the u/y calls from links[position]
 * and the title text. A VideoClickListener bound to the adapter and the page's position opens the
 * entry's video, reading the arrays only at tap time.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldevex.meridiansportcy.R;

import d.e.a.u;
import d.e.a.y;

public class FeedPagerAdapter extends c.a0.a.a {
    public String[] authors;
    public String[] categories;
    public Context context;
    public String[] descriptions;
    public String[] guids;
    public LayoutInflater inflater;
    public String[] links;
    public String[] mediaUrls;
    public String[] pubDates;
    public String[] titles;

    /**
     * The images and categoryLabels arguments are not kept in any field.
     */
    public FeedPagerAdapter(Context context, String[] links, String[] categories, String[] titles, String[] guids, String[] images, String[] mediaUrls, String[] descriptions, String[] pubDates, String[] categoryLabels, String[] authors) {
        this.context = context;
        this.links = links;
        this.categories = categories;
        this.titles = titles;
        this.guids = guids;
        this.mediaUrls = mediaUrls;
        this.descriptions = descriptions;
        this.pubDates = pubDates;
        this.authors = authors;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * One page per entry: its image and title, opening its video when tapped.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching, then added to the container explicitly below.
        View page = inflater.inflate(R.layout.slajder, container, false);
        y request = u.d().e(links[position]);
        request.e(R.drawable.bcg);
        request.b(page.findViewById(R.id.slika), null);
        ((TextView) page.findViewById(R.id.naslov)).setText(titles[position]);
        page.setOnClickListener(new VideoClickListener(this, position));
        container.addView(page);
        // The page view itself is the key object the pager holds for this position, which is why
        // destroyItem can cast it straight back to a View to remove it.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    /**
     * Maps a numeric category id string to an uppercase section label by exact string comparison.
     * For example, "26", "27" and "9" all give "TENIS", and any id not listed, including "", gives
     * "OSTALO". A null argument throws NullPointerException.
     */
    public final String categoryName(String str) {
        if (str.equals("11") || str.equals("5454") || str.equals("20") || str.equals("16746") || str.equals("16745") || str.equals("19") || str.equals("21") || str.equals("16744") || str.equals("22")) {
            return "FUDBAL";
        }
        if (str.equals("16748") || str.equals("5705") || str.equals("24") || str.equals("25") || str.equals("16747") || str.equals("6246") || str.equals("23") || str.equals("8")) {
            return "KOSARKA";
        }
        if (str.equals("26") || str.equals("27") || str.equals("9")) {
            return "TENIS";
        }
        if (str.equals("16")) {
            return "ESPORTS";
        }
        if (str.equals("71")) {
            return "ODBOJKA";
        }
        if (str.equals("16749")) {
            return "RUKOMET";
        }
        if (str.equals("16752")) {
            return "VATERPOLO";
        }
        if (str.equals("18")) {
            return "KLADIONICA";
        }
        if (str.equals("20525")) {
            return "INTERVJU";
        }
        if (str.equals("81")) {
            return "SPECIJALI";
        }
        return "OSTALO";
    }
}
