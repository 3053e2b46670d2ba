/*
 * Opens the url of one Link in whatever app handles ACTION_VIEW for it. The Link index is read
 * from the clicked view's minimum width, which the row builder must set.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener
{
	public final Link[] links;
	public final Context context;

	public LinkClickListener(Link[] links, Context context)
	{
		this.links = links;
		this.context = context;
	}

	@Override
	public final void onClick(View v)
	{
		Link[] links = this.links;

		final Uri url = Uri.parse(links[v.getMinimumWidth()].url);
		final Intent viewIntent = new Intent(Intent.ACTION_VIEW, url);
		context.startActivity(viewIntent);
	}

}
