/*
 * Checks the name and comment typed on the dodajkomsrb screen. When both pass, they are posted on
 * a new thread as a URL-encoded form to the address in R.string.dodajkom. A failed check shows a
 * long toast with the matching message and sends nothing, and a successful send closes the screen
 * on the UI thread.
 */
package app.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.raldevex.meridiansportcy.R;
import com.raldevex.meridiansportcy.dodajkomsrb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CommentSubmitListener implements View.OnClickListener
{
	public final dodajkomsrb activity;
	public final EditText nameField;
	public final EditText commentField;

	public CommentSubmitListener(dodajkomsrb activity, EditText nameField, EditText commentField)
	{
		this.activity = activity;
		this.nameField = nameField;
		this.commentField = commentField;
	}

	@Override
	public final void onClick(View v)
	{

		final String name = nameField.getText().toString();
		final String comment = commentField.getText().toString();
		final int msg;
		final String URLencoding = "UTF-8";
		// Checks run in order and only the first failure is reported. The name must be 3 to 15
		// characters and the comment 5 to 2000, so a 2-character name gives check1 even if the
		// comment is also too short.
		if (name.length() < 3)
		{
			msg = R.string.check1;
		}
		else if (name.length() > 15)
		{
			msg = R.string.check2;
		}
		else if (comment.length() < 5)
		{
			msg = R.string.check3;
		}
		else if (comment.length() > 2000)
		{
			msg = R.string.check4;
		}
		else
		{
			// The form is posted on a worker thread, and success closes the screen on the UI thread.
			new Thread(() -> {
			try
			{
				SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.forLanguageTag(""));
				// The "datum" timestamp is formatted in the GMT+1 zone, not the device zone.
				s.setTimeZone(TimeZone.getTimeZone("GMT+1"));
				String date = s.format(new Date());
				String data;
				// Each field name and value is encoded on its own, then joined with '=' and '&'
				// into a form body.
				data = URLEncoder.encode("ime", URLencoding) + "=" + URLEncoder.encode(name, URLencoding);
				data += "&" + URLEncoder.encode("komentar", URLencoding) + "=" + URLEncoder.encode(comment, URLencoding);
				data += "&" + URLEncoder.encode("datum", URLencoding) + "=" + URLEncoder.encode(date, URLencoding);
				data += "&" + URLEncoder.encode("id", URLencoding) + "=" + URLEncoder.encode(activity.commentId, URLencoding);
				// Send data
				URL url = new URL(activity.getResources().getString(R.string.dodajkom));
				URLConnection conn = url.openConnection();
				conn.setDoOutput(true);
				OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
				wr.write(data);
				wr.flush();
				wr.close();
				// Get the response
				BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				rd.close();
				activity.runOnUiThread(activity::finish);
				return;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return;
			}
			}).start();
			// Returning here skips the toast, which is shown only for a failed check.
			return;
		}
		Toast.makeText(activity, activity.getString(msg), Toast.LENGTH_LONG).show();
	}
}
