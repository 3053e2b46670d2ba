/*
 * Activity whose onCreate shows its layout and starts a NotificationLoader on a new background
 * thread, passing itself. Each time the activity resumes, including the first time, it starts
 * MainActivity.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raldevex.meridiansportcy.MainActivity;
import com.raldevex.meridiansportcy.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationActivity extends AppCompatActivity {
    public ArrayList<HashMap<String, String>> feedItems;

    public void onResume() {
        super.onResume();
        startActivity(new Intent(this, MainActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifikacija2);
        new Thread(new NotificationLoader(this)).start();
    }
}
