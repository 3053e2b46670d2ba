package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.video;

public final class VideoClickListener implements View.OnClickListener {
    public final FeedPagerAdapter adapter;
    public final int position;

    public VideoClickListener(FeedPagerAdapter feedPagerAdapter, int i) {
        this.adapter = feedPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All extras are read from the adapter's arrays at tap time, using the position captured
        // when the page was built. The arrays in place at tap time must therefore still hold that
        // index.
        Intent intent = new Intent(adapter.context, video.class);
        intent.putExtra("guid", adapter.guids[position]);
        // The "mp" extra carries the media URL for the entry, while the image-loading URL stays in
        // the links array and is not passed.
        intent.putExtra("mp", adapter.mediaUrls[position]);
        intent.putExtra("description", adapter.descriptions[position]);
        intent.putExtra("title", adapter.titles[position]);
        intent.putExtra("pubDate", adapter.pubDates[position]);
        // A new task is needed when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
