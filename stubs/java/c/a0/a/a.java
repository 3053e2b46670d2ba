package c.a0.a;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter: gives the pages a ViewPager shows.
 */
public abstract class a {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);
}
