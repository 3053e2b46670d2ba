/*
 * Runs on the Handler that CategoryLoader posts to. It parses categoriesJson into
 * activity.categories and hands the array to loadCategories. It then attaches a SectionAdapter
 * over menuGroups, childItems and navigationMenu, together with group and child click listeners.
 */
package app.feed;

import android.content.Intent;
import android.util.Log;

import com.raldevex.meridiansportcy.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class CategoryParser implements Runnable {
    public final MainActivity activity;
    public final Intent intent;

    @Override
    public final void run() {
        try {
            // categories is assigned before loadCategories and the listeners read it. Invalid or
            // absent JSON throws, and the menu stays unbuilt, only logged.
            activity.loadCategories(activity.categories = new JSONArray(activity.categoriesJson));
            // The adapter is also kept in activity.adapter, so other code can reach the same
            // instance.
            SectionAdapter adapter = activity.adapter = new SectionAdapter(
                    activity, activity.menuGroups, activity.childItems, activity.navigationMenu);
            activity.navigationMenu.setAdapter(adapter);
            // The Intent passed in from CategoryLoader reaches GroupClickListener, which reads its
            // "pali" extra.
            activity.navigationMenu.setOnGroupClickListener(new GroupClickListener(activity, intent));
            activity.navigationMenu.setOnChildClickListener(new ChildClickListener(activity));
        } catch (JSONException e) {
            Log.e("JSONException", "Error: " + e.toString());
        }
    }

    public CategoryParser(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
