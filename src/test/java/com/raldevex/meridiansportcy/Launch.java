package com.raldevex.meridiansportcy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (see README): opens the screen named by -Dscreen (MainActivity,
 * meridiantv or me.TeamsCy) under Robolectric against the back end, lets it load, and writes
 * target/screen-NAME.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Host.startBackend();
        String name = System.getProperty("screen", "MainActivity");
        // The name is resolved inside this package, so me.TeamsCy names a subpackage class. A
        // class that is not an Activity fails the asSubclass call.
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // 4000 ms unless -Dwait is set. A wait over 10000 ms runs past waitFor's deadline and
        // fails.
        long loaded = System.currentTimeMillis() + Long.getLong("wait", 4000);
        Host.waitFor(() -> System.currentTimeMillis() > loaded);
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when either dimension is zero, so the window must have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // screen.dir must be set. Without it the path starts with "null".
        String file = System.getProperty("screen.dir") + "/screen-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file);
    }
}
