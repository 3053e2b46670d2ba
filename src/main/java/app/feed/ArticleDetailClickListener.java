/*
 * Click handler for a list of feed articles that opens VestActivity for the tapped article and
 * copies that article's fields into intent extras. Each list entry is one of the string maps built
 * by FeedParser.loadItems, so every extra is read by its RSS key, for example "dc:identifier"
 * becomes "id" and "content:encoded" becomes "kontent".
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.VestActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArticleDetailClickListener implements View.OnClickListener
{
	public final Context context;
	public final ArrayList items;

	public ArticleDetailClickListener(Context context, ArrayList items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(context, VestActivity.class);
		// The item's position is read from the clicked view's minimum width, so the code that
		// builds the row must set it to the list index. A key missing from the map gives a null
		// extra.
		intent.putExtra("link", ((HashMap<String, String>) items.get(v.getMinimumWidth())).get("link"));
		intent.putExtra("img", ((HashMap<String, String>) items.get(v.getMinimumWidth())).get("enclosure"));
		intent.putExtra("id", ((HashMap<String, String>) items.get(v.getMinimumWidth()))
				.get("dc:identifier"));
		intent.putExtra("kat", ((HashMap<String, String>) items.get(v.getMinimumWidth())).get("category"));
		intent.putExtra("kontent", ((HashMap<String, String>) items.get(v.getMinimumWidth()))
				.get("content:encoded"));
		intent.putExtra("naslov", ((HashMap<String, String>) items.get(v.getMinimumWidth())).get("title"));
		intent.putExtra("date", ((HashMap<String, String>) items.get(v.getMinimumWidth())).get("pubDate"));
		intent.putExtra("autor", ((HashMap<String, String>) items.get(v.getMinimumWidth()))
				.get("dc:creator"));
		context.startActivity(intent);
	}
}
