package d.e.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image loader: d() is the shared loader, e(url) starts a request. Images are
 * fetched on a worker thread and set on the main thread; nothing is cached.
 */
public class u {
    public static final u instance = new u();
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static u d() {
        return instance;
    }

    public y e(String url) {
        return new y(this, url);
    }
}
