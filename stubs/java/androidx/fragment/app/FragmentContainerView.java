package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's fragment container: the fragment named by android:name is
 * added to it when it is inflated, and builds its view once the activity is created.
 */
public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name != null) {
            ((Activity) context).getFragmentManager().beginTransaction()
                    .add(getId(), Fragment.instantiate(context, name)).commitNow();
        }
    }
}
