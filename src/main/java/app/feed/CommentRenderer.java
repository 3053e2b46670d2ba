/*
 * Builds one card of views for each comment that belongs to the current post and appends it to the
 * Komentaripe commentsLayout. FeedFetcher fills commentsJson and then posts this runnable through
 * a Handler, so it runs on that handler's thread, which has to be the thread that owns the layout.
 * Each card is a RelativeLayout holding the author in bold, the trimmed date at the right, the
 * comment text below the author and a divider under the text.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.raldevex.meridiansportcy.Komentaripe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommentRenderer implements Runnable
{
	public final Komentaripe activity;

	public CommentRenderer(Komentaripe activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try
		{
			// 1dp converted to pixels
			activity.oneDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
					activity.getApplicationContext().getResources().getDisplayMetrics());
			// commentsJson must be a JSON array of comment objects. A parse failure or a missing
			// field ends the loop at that point and is only logged, so cards already built for
			// earlier entries stay on screen.
			JSONArray jsonArray = new JSONArray(activity.commentsJson);
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject obj = jsonArray.getJSONObject(i);
				// Only entries whose comment_post_ID equals postId are shown. postId must parse as
				// an integer, because a NumberFormatException here is not caught.
				if ((obj.getInt("comment_post_ID") == Integer.parseInt(activity.postId)))
				{
					RelativeLayout komentar = new RelativeLayout(activity.getApplicationContext());
					// Layout parameters and margins
					RelativeLayout.LayoutParams layoutParamsk = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// Dips become pixels by multiplying by density and adding 0.5 before the cast
					// truncates, so 20dp at density 1.5 gives 30.5, stored as 30 px.
					layoutParamsk.leftMargin = (int) ((20 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
					layoutParamsk.rightMargin = (int) ((20 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
					komentar.setLayoutParams(layoutParamsk);
					TextView name = new TextView(activity.getApplicationContext());
					name.setTextIsSelectable(true);
					name.setText(obj.getString("comment_author"));
					// Generated ids let the RelativeLayout rules below refer to the name and
					// comment views.
					name.setId(ViewCompat.generateViewId());
					name.setTypeface(name.getTypeface(), Typeface.BOLD);
					name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
					name.setTextColor(Color.parseColor("#000000"));
					name.setLayoutParams(new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT));
					TextView date = new TextView(activity.getApplicationContext());
					date.setTextIsSelectable(true);
					String lengthOfDate = obj.getString("comment_date");
					int length = lengthOfDate.length();
					// Drops the last three characters of comment_date, so a 19-character value
					// keeps its first 16. A value shorter than three characters throws
					// StringIndexOutOfBoundsException, which the JSONException handler does not
					// catch.
					date.setText(obj.getString("comment_date").substring(0, length - 3));
					date.setId(ViewCompat.generateViewId());
					date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
					RelativeLayout.LayoutParams dateLayout = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					dateLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					dateLayout.topMargin = (int) ((2 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
					date.setLayoutParams(dateLayout);
					TextView comment = new TextView(activity.getApplicationContext());
					comment.setTextIsSelectable(true);
					comment.setId(ViewCompat.generateViewId());
					comment.setText(obj.getString("comment_content"));
					RelativeLayout.LayoutParams komentarrparams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// The comment text goes under the author name, while the date shares the top
					// row at the right edge.
					komentarrparams.addRule(RelativeLayout.BELOW, name.getId());
					komentarrparams.topMargin = (int) ((20 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
					comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
					comment.setTextColor(Color.parseColor("#000000"));
					comment.setLayoutParams(komentarrparams);
					// Divider View
					RelativeLayout.LayoutParams paramsh1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
							activity.oneDp);
					paramsh1.addRule(RelativeLayout.BELOW, comment.getId());
					paramsh1.topMargin = (int) ((10 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);

					View v1 = new View(activity.getApplicationContext());
					RelativeLayout.LayoutParams paramsh = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
							(int) ((2 *
									activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f));
					// The divider is 2dp tall, with 18dp above and below it, under the comment
					// text.
					paramsh.addRule(RelativeLayout.BELOW, comment.getId());
					paramsh.topMargin = (int) ((18 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
					paramsh.bottomMargin = (int) ((18 *
							activity.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
					v1.setBackgroundColor(Color.parseColor("#b0ab9e"));
					v1.setLayoutParams(paramsh);
					// Add views to the comment layout
					komentar.addView(name);
					komentar.addView(date);
					komentar.addView(comment);
					komentar.addView(v1);

					// Cards are appended in array order after any views already in commentsLayout.
					activity.commentsLayout.addView(komentar);
				}
			}
		}
		catch (JSONException e)
		{
			Log.e("JSONException", new StringBuilder().append("Error: ").append(e.toString()).toString());
		}
	}
}
