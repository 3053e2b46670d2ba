/*
 * Click handler that opens VestActivity for the first article in the list, using the same extras
 * and RSS keys as when a specific row is tapped.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.VestActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArticleOpenListener implements View.OnClickListener
{
	public final Context context;
	public final ArrayList items;

	public ArticleOpenListener(Context context, ArrayList items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(context, VestActivity.class);
		// This always reads index 0, so the list must hold at least one map or get throws
		// IndexOutOfBoundsException. A key missing from the map puts a null extra.
		intent.putExtra("link", ((HashMap<String, String>) items.get(0)).get("link"));
		intent.putExtra("img", ((HashMap<String, String>) items.get(0)).get("enclosure"));
		intent.putExtra("id", ((HashMap<String, String>) items.get(0)).get("dc:identifier"));
		intent.putExtra("kat", ((HashMap<String, String>) items.get(0)).get("category"));
		intent.putExtra("kontent", ((HashMap<String, String>) items.get(0)).get("content:encoded"));
		intent.putExtra("naslov", ((HashMap<String, String>) items.get(0)).get("title"));
		intent.putExtra("date", ((HashMap<String, String>) items.get(0)).get("pubDate"));
		intent.putExtra("autor", ((HashMap<String, String>) items.get(0)).get("dc:creator"));
		context.startActivity(intent);
	}
}
