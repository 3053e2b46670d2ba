/*
 * Downloads the comments JSON from the Komentaripe commentsUrl as UTF-8 text into
 * activity.commentsJson, then posts a CommentRenderer through the given Handler to build the
 * views. The renderer is posted even when the download fails, and commentsJson then keeps whatever
 * value it held before.
 */
package app.feed;

import android.os.Handler;
import android.util.Log;

import com.raldevex.meridiansportcy.Komentaripe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class FeedFetcher implements Runnable
{
	public final Handler handler;
	public final Komentaripe activity;

	public FeedFetcher(Komentaripe activity, Handler handler)
	{
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public final void run()
	{
		{

			InputStream inputStream = null;
			try
			{
				HttpURLConnection con = (HttpURLConnection) new URL(activity.commentsUrl).openConnection();
				// On failure inputStream stays null and nothing is read.
				inputStream = con.getInputStream();
			}
			// catch unsupported encoding exception.
			catch (UnsupportedEncodingException e)
			{
				Log.e("Unsupporteception", e.toString());
				e.printStackTrace();
			}
			catch (IllegalStateException e)
			{
				Log.e("IllegalStateException", e.toString());
				e.printStackTrace();
			}
			catch (IOException e)
			{
				Log.e("IOException", e.toString());
				e.printStackTrace();
			}

			if (inputStream != null) try
			{
				// Each line is stored with a trailing newline. A read error stops the loop, but
				// the text read so far is still saved to commentsJson.
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				try
				{
					while ((line = bufferedReader.readLine()) != null)
					{
						sb.append(line + "\n");
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				inputStream.close();
				activity.commentsJson = sb.toString();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		try
		{
			// Any exception from posting is printed and does not end the thread.
			handler.post(new CommentRenderer(activity));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
