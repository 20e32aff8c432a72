/*
 * Grid adapter that shows each string in the array as a tile with its text and an image. The image
 * is chosen by matching the string against five channel names. Any other string gets the launcher
 * icon. Text and image are both set on every getView call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valronix.kidsvideodiana.R;

public class GridAdapter extends BaseAdapter {
    public Context context;
    public final String[] items;

    public GridAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Callers look items up by position themselves. CategoryFragment reads
        // CATEGORIES[position] rather than calling getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the context on every call, even when a recycled view means
        // it goes unused.
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // A view is inflated only when none is passed in. Text and image are set on every call,
        // so a recycled view shows this position's channel.
        if (convertView == null) {

            // inflate the grid item layout
            convertView = layoutInflater.inflate(R.layout.singleitem_gridview, null);
        }
        {

            // set value into textview
            TextView textView = (TextView) convertView.findViewById(R.id.title_view);
            // Position is in the range 0 to getCount() - 1, so it always indexes inside items.
            textView.setText(items[position]);

            // set image based on the channel name
            ImageView imageView = (ImageView) convertView
                    .findViewById(R.id.thumbnail);

            String channel = items[position];

            // Matching uses exact, case-sensitive equals. A variant such as "ryan toys" falls
            // through to the launcher icon.
            if (channel.equals("Ryan Toys")) {
                imageView.setImageResource(R.drawable.rian);
            } else if (channel.equals("Diana Show")) {
                imageView.setImageResource(R.drawable.diana);
            } else if (channel.equals("CKN Toys")) {
                imageView.setImageResource(R.drawable.ckn);
            }  else if (channel.equals("Vlad & Nikita")) {
                imageView.setImageResource(R.drawable.vladniki);
            } else if (channel.equals("Nastya Vlog")) {
                imageView.setImageResource(R.drawable.nastya);
            } else {
                // The fallback also overwrites a recycled tile's image, so it doesn't keep a
                // previous channel's picture.
                imageView.setImageResource(R.mipmap.ic_launcher);
            }

        }
        return convertView;
    }
}
