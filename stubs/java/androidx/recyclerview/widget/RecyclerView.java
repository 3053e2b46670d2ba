package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's recycler view; A() describes it for error messages.
 */
public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    public String A() {
        return " " + super.toString();
    }
}
