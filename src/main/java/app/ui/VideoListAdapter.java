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

import b.b.a.m.w.c.q;

import com.valronix.kidsvideodiana.R;

import java.util.List;

/**
 * RecyclerView adapter over a list of VideoItem. Each row shows a title and thumbnail, and a click
 * opens the detail screen.
 */
public class VideoListAdapter extends RecyclerView.e{
    public Context context;
    public LayoutInflater inflater;
    public List<VideoItem> items;

    public VideoListAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int a() {
        // The list is held by reference, so changes to it show up here. Callers must still notify
        // the adapter.
        return items.size();
    }


    @Override
    public RecyclerView.a0 f(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ItemViewHolder(inflater.inflate(R.layout.singleitem_recyclerviewlist, parent, false));
    }


    @Override
    public void e(RecyclerView.a0 holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // position must lie within items, or get() throws.
        VideoItem item = items.get(position);
        itemHolder.title.setText(item.title);

        // load the thumbnail image into the item's image view
        b.b.a.i requestManager = b.b.a.b_2.d(context);
        b.b.a.q.a_2 loaded = new b.b.a.h(requestManager.c, requestManager, Drawable.class, requestManager.d).w(item.imageUrl);
        b.b.a.m.w.c.l strategy = b.b.a.m.w.c.l.c;
        b.b.a.h request = (b.b.a.h) loaded.n(strategy, new b.b.a.m.w.c.i());
        ImageView thumbnail = itemHolder.thumbnail;
        b.b.a.s.j.a();
        // A row layout without the thumbnail view fails here, before any request is started.
        if (thumbnail == null) {
            throw new NullPointerException("Argument must not be null");
        }

        // pick the request options that fit the view's scale type
        b.b.a.q.a_2 options = request;
        // Options are replaced by a clone matched to the scale type only when flag 2048 is absent
        // from request.c and request.p is true. Otherwise the request's own options are used.
        if (!b.b.a.q.a_2.e(request.c, 2048) && request.p && thumbnail.getScaleType() != null) {
            switch (thumbnail.getScaleType()) {
                case CENTER_CROP:
                    // Each case clones, so the request built above is not changed by the
                    // scale-type choice.
                    options = request.clone().f(strategy, new b.b.a.m.w.c.i());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = request.clone().f(b.b.a.m.w.c.l.b_4, new b.b.a.m.w.c.j());
                    options.A = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().f(b.b.a.m.w.c.l.a, new q());
                    options.A = true;
                    break;
                default:
                    break;
            }
        }

        // Bitmap gets one target type and any Drawable subtype another. Any other class throws.
        Class<?> transcodeClass = request.E;
        b.b.a.q.j.e imageTarget;
        if (Bitmap.class.equals(transcodeClass)) {
            imageTarget = new b.b.a.q.j.b_2(thumbnail);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageTarget = new b.b.a.q.j.d(thumbnail);
        }
        request.v(imageTarget, null, options, b.b.a.s.e.a);

        // A fresh listener on each bind ties the click to the item now at this position.
        itemHolder.a_4.setOnClickListener(new CategoryClickListener(this, item));


    }

    public class ItemViewHolder extends RecyclerView.a0 {
        public TextView title;
        public ImageView thumbnail;


        public ItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title_view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);

        }
    }
}
