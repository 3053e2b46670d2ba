package d.c.a.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the player's stream volume manager: it listens for volume changes until released.
 */
public class v2 {
    public final Context a;
    public c_2 e;

    public v2(Context context) {
        a = context;
        e = new c_2();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public static class c_2 extends BroadcastReceiver {
        /**
         * Empty here; ExoPlayer's receiver rereads the stream volume and tells listeners.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
