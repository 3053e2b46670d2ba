package app.feed;

import android.os.Handler;
import android.util.Log;

import com.raldevex.meridiansportcy.VestActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads the text at commentsLabel on a worker thread, stores it in extraHtml, then posts
 * CommentCounter to the handler.
 */
public final class FetchPageTask implements Runnable {
    public final VestActivity activity;
    public final Handler handler;

    public FetchPageTask(VestActivity vestActivity, Handler handler) {
        this.activity = vestActivity;
        this.handler = handler;
    }

    public final void run() {
        String readLine = null;
        InputStream inputStream = null;
        try {
            // If opening the connection fails, inputStream stays null and nothing is read.
            inputStream = ((HttpURLConnection) new URL(activity.commentsLabel).openConnection()).getInputStream();
        } catch (UnsupportedEncodingException e) {
            Log.e("Unsupporteception", e.toString());
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            Log.e("IllegalStateException", e2.toString());
            e2.printStackTrace();
        } catch (IOException e3) {
            Log.e("IOException", e3.toString());
            e3.printStackTrace();
        }
        if (inputStream != null) try {
            // A buffer of 8 characters only affects speed; each line is read in full.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8);
            StringBuilder sb = new StringBuilder();
            while (true) {
                try {
                    readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                } catch (IOException e4) {
                    // a failed read ends the download
                    e4.printStackTrace();
                    break;
                }
                // Every line gets a trailing newline, including the last one.
                sb.append(readLine + "\n");
            }
            inputStream.close();
            activity.extraHtml = sb.toString();
        } catch (IOException e5) {
            e5.printStackTrace();
        }
        // Posted even when the read failed, so CommentCounter must cope with an extraHtml that is
        // missing or not JSON.
        handler.post(new CommentCounter(activity));
    }
}
