package app.feed;

import android.content.Intent;
import android.view.View;

import com.raldevex.meridiansportcy.video;

/**
 * Opens the video screen for one pager item, taking its fields from the adapter's arrays by the
 * same index.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final FeedPagerAdapter adapter;
    public final int position;

    public VideoClickListener(FeedPagerAdapter feedPagerAdapter, int i) {
        this.adapter = feedPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedPagerAdapter feedPagerAdapter = this.adapter;
        int i = this.position;
        Intent intent = new Intent(feedPagerAdapter.context, video.class);
        // Every array must be at least position+1 long, or this throws.
        intent.putExtra("guid", feedPagerAdapter.guids[i]);
        intent.putExtra("mp", feedPagerAdapter.mediaUrls[i]);
        intent.putExtra("description", feedPagerAdapter.descriptions[i]);
        intent.putExtra("title", feedPagerAdapter.titles[i]);
        intent.putExtra("pubDate", feedPagerAdapter.pubDates[i]);
        // A new task is needed when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        feedPagerAdapter.context.startActivity(intent);
    }
}
