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
 * Downloads the text at commentsUrl on a worker thread, stores it in commentsJson, then posts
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
            inputStream = ((HttpURLConnection) new URL(activity.commentsUrl).openConnection()).getInputStream();
        } catch (UnsupportedEncodingException e) {
            Log.e("Unsupporteception", e.toString());
            e.printStackTrace();
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
            e.printStackTrace();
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
                } catch (IOException e) {
                    // a failed read ends the download
                    e.printStackTrace();
                    break;
                }
                // Every line gets a trailing newline, including the last one.
                sb.append(readLine + "\n");
            }
            inputStream.close();
            activity.commentsJson = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Posted even when the read failed, so CommentCounter must cope with a commentsJson that is
        // missing or not JSON.
        handler.post(new CommentCounter(activity));
    }
}
