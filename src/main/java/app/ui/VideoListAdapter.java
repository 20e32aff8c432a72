/*
 * RecyclerView adapter that shows a list of VideoItem rows, each with a title and a center-cropped
 * thumbnail loaded by Glide. Tapping a row opens the detail screen through CategoryClickListener,
 * which uses this adapter's context. The list is kept by reference, so changes to it need a notify
 * call to show.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.valronix.kidsvideodiana.R;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter{
    public Context context;
    public LayoutInflater inflater;
    public List<VideoItem> items;

    public VideoListAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is fetched once here and reused for every row created in
        // onCreateViewHolder.
        inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.singleitem_recyclerviewlist, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        VideoItem item = items.get(position);
        itemHolder.title.setText(item.title);

        // load the thumbnail image into the item's image view
        ImageView thumbnail = itemHolder.thumbnail;
        if (thumbnail == null) {
            // The thumbnail is null when the row layout lacks R.id.thumbnail. The explicit check
            // fails before Glide is called.
            throw new NullPointerException("Argument must not be null");
        }
        Glide.with(context).load(item.imageUrl).centerCrop().into(thumbnail);

        // Each bind sets a new listener tied to this position's item. It replaces the listener
        // from an earlier bind of a recycled row.
        itemHolder.itemView.setOnClickListener(new CategoryClickListener(this, item));


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;


        public ItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title_view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);

        }
    }
}
