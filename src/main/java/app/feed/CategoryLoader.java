/*
 * Fetches the text at the URL named by the kategorije string resource on whichever thread runs it
 * and stores it in activity.categoriesJson. It then posts a CategoryParser through the given
 * Handler, so parsing happens on that Handler's thread. The post comes after every path, including
 * a failed connection or read, so the parser then works with whatever categoriesJson already held.
 */
package app.feed;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads the category list and hands it over to the UI thread.
 */
public final class CategoryLoader implements Runnable {
    public final MainActivity activity;
    public final Handler handler;
    public final Intent intent;

    @Override
    public final void run() {
        // Holds the latest readLine result, where null marks the end of the stream.
        String line = null;
        InputStream inputStream;
        try {
            // A malformed URL string raises MalformedURLException, a subclass of IOException, so
            // it lands in the IOException catch below.
            inputStream = ((HttpURLConnection) new URL(activity.getResources().getString(R.string.kategorije))
                    .openConnection()).getInputStream();
        } catch (UnsupportedEncodingException e) {
            Log.e("Unsupporteception", e.toString());
            e.printStackTrace();
            // On any failure the stream is left null, nothing is read, and categoriesJson stays
            // unchanged.
            inputStream = null;
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", e.toString());
            e.printStackTrace();
            inputStream = null;
        } catch (IOException e) {
            Log.e("IOException", e.toString());
            e.printStackTrace();
            inputStream = null;
        }
        if (inputStream != null) try {
            // Decodes as UTF-8 with an 8-character buffer. readLine strips line terminators, so
            // each line gets a "\n" added back when it is appended.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
            StringBuilder builder = new StringBuilder();
            while (true) {
                try {
                    line = reader.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                    // a failed read ends the download; the partial text is not published
                    inputStream.close();
                    break;
                }
                if (line == null) {
                    inputStream.close();
                    // Only a read that reaches the end of the stream publishes text. For example,
                    // a body with the two lines "[" and "]" is stored as "[\n]\n".
                    activity.categoriesJson = builder.toString();
                    break;
                }
                builder.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs after both try blocks, so the parse step is queued even when nothing was read.
        handler.post(new CategoryParser(activity, intent));
    }

    public CategoryLoader(MainActivity activity, Handler handler, Intent intent) {
        this.activity = activity;
        this.handler = handler;
        this.intent = intent;
    }
}
