/*
 * Click handler on the comments screen that opens the dodajkomsrb screen, passing the current
 * Komentaripe postId as the "id" extra so the new comment goes to that post.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.Komentaripe;
import com.raldevex.meridiansportcy.dodajkomsrb;

public final class AddCommentClickListener implements View.OnClickListener
{
	public final Komentaripe activity;

	public AddCommentClickListener(Komentaripe activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		Intent i = new Intent(activity.getApplicationContext(), dodajkomsrb.class);
		i.putExtra("id", activity.postId);
		activity.startActivity(i);

	}
}
