/*
 * Opens VestActivity for a tapped feed entry. The view's minimum width picks an item from the
 * shared list of maps, and fields of that item are copied into intent extras under the names the
 * article screen reads: "link", "img", "id", "kat", "kontent", "naslov", "date" and "autor".
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.VestActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.StringUtils;

public final class ArticleClickListener implements View.OnClickListener {
    public final Context context;
    public final ArrayList items;

    public ArticleClickListener(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(context, VestActivity.class);
        // the item index is carried in the clicked view's minimum width
        HashMap hashMap = (HashMap) StringUtils.putExtraAndGetItem(intent, "link", (String) ((HashMap) items.get(view.getMinimumWidth())).get("link"), view, items);
        // Each StringUtils call's return value is cast to a map and used as the source for the
        // next lookup, so the calls must stay in this order. Feed keys and extra names differ:
        // "enclosure" becomes "img" and "content:encoded" becomes "kontent".
        HashMap hashMap2 = (HashMap) StringUtils.putExtraAndGetItem(intent, "img", (String) hashMap.get("enclosure"), view, items);
        HashMap hashMap3 = (HashMap) StringUtils.putExtraAndGetItem(intent, "id", (String) hashMap2.get("dc:identifier"), view, items);
        HashMap hashMap4 = (HashMap) StringUtils.putExtraAndGetItem(intent, "kat", (String) hashMap3.get("category"), view, items);
        HashMap hashMap5 = (HashMap) StringUtils.putExtraAndGetItem(intent, "kontent", (String) hashMap4.get("content:encoded"), view, items);
        HashMap hashMap6 = (HashMap) StringUtils.putExtraAndGetItem(intent, "naslov", (String) hashMap5.get("title"), view, items);
        // "autor" is the only extra set by a direct putExtra call, taking "dc:creator" from the
        // map returned by the "date" call. Any list entry or value that is not a HashMap or String
        // throws ClassCastException here.
        intent.putExtra("autor", (String) ((HashMap) StringUtils.putExtraAndGetItem(intent, "date", (String) hashMap6.get("pubDate"), view, items)).get("dc:creator"));
        context.startActivity(intent);
    }
}
