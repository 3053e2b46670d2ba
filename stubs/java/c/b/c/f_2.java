package c.b.c;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, over the platform ActionBar.
 */
public class f_2 {
    public final ActionBar bar;

    public f_2(ActionBar bar) {
        this.bar = bar;
    }

    public void f() {
        bar.hide();
    }

    public void t() {
        bar.show();
    }

    public void n(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void o(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void p(int indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void r(CharSequence title) {
        bar.setTitle(title);
    }
}
