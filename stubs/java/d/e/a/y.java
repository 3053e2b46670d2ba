package d.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for one image request: d and c take the cache policies (nothing is cached here),
 * e(placeholder) sets what shows until the image arrives, b(view, callback) loads it into the view.
 */
public class y {
    public final u loader;
    public final String url;
    public int placeholder;

    public y(u loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public y d(r memoryPolicy) {
        return this;
    }

    public y c(q networkPolicy) {
        return this;
    }

    public y e(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void b(ImageView view, Runnable onLoaded) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        loader.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                loader.mainHandler.post(() -> {
                    if (bitmap != null) {
                        view.setImageBitmap(bitmap);
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                    }
                });
            } catch (Exception e) {
                // Failures are only logged; Picasso would call the callback's onError.
                Log.w("ImageLoader", url + ": " + e);
            }
        });
    }
}
