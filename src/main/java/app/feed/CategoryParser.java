package app.feed;

import android.content.Intent;
import android.util.Log;

import com.raldevex.meridiansportcy.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Runs on the UI thread after CategoryLoader. It parses categoriesJson, builds the menu, and
 * attaches the click listeners.
 */
public final class CategoryParser implements Runnable {
    public final MainActivity activity;
    public final Intent intent;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Intent intent = this.intent;
        try {
            // categories is assigned before prepareMenu and the listeners read it. Invalid or
            // absent JSON throws, and the menu stays unbuilt, only logged.
            activity.prepareMenu(activity.categories = new JSONArray(activity.categoriesJson));
            MenuAdapter adapter = activity.menuAdapter = new MenuAdapter(
                    activity, activity.menuGroups, activity.menuChildren, activity.menuListView);
            activity.menuListView.setAdapter(adapter);
            activity.menuListView.setOnGroupClickListener(new GroupClickListener(activity, intent));
            activity.menuListView.setOnChildClickListener(new ChildClickListener(activity));
        } catch (JSONException e) {
            Log.e("JSONException", "Error: " + e.toString());
        }
    }

    public CategoryParser(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
