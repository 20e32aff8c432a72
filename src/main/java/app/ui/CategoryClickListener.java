/*
 * Opens the video detail screen when a list row is tapped. It passes the row's title, image URL
 * and play URL as extras, and starts the screen from the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valronix.kidsvideodiana.ActivityNewsDetail;

public class CategoryClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoItem item;

    public CategoryClickListener(VideoListAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityNewsDetail.class);
        intent.putExtra("title", item.title);
        intent.putExtra("image", item.imageUrl);
        intent.putExtra("playurl", item.playUrl);
        // Without this flag, startActivity fails when the adapter's context is not an Activity,
        // such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
