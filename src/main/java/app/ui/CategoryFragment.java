/*
 * Shows the five channel names in a grid, and a tap starts the video list screen for that channel.
 * The view is inflated in onCreateView and stored in rootView. onActivityCreated reads rootView to
 * wire the grid, so it depends on that order.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.valronix.kidsvideodiana.R;
import com.valronix.kidsvideodiana.ShowVideoListFragment;
import com.valronix.kidsvideodiana.ShowVideoListFragmentDia;
import com.valronix.kidsvideodiana.ShowVideoListFragmentNastya;
import com.valronix.kidsvideodiana.ShowVideoListFragmentckn;
import com.valronix.kidsvideodiana.ShowVideoListFragmentvlnik;

public class CategoryFragment extends Fragment {
    /**
     * GridAdapter shows these in array order. The click handler maps a tapped index back to its
     * screen by comparing against these same entries. GridAdapter chooses images by literal names,
     * so a renamed entry here shows the launcher icon.
     */
    public static final String[] CATEGORIES = new String[] {
        "Ryan Toys", "Diana Show", "CKN Toys", "Vlad & Nikita", "Nastya Vlog"
    };
    public GridView gridView;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_category, container, false);

        return rootView;
    }

    /**
     * Uses rootView from onCreateView(), so it must run after that view was created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // marks the lifecycle callback as handled
        super.onActivityCreated(savedInstanceState);
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        gridView.setAdapter(new GridAdapter(getActivity(), CATEGORIES));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                Intent in;

                // Position indexes CATEGORIES directly because the grid's adapter was built from
                // this same array. Positions 0 to 4 map one to one onto the entries.
                String item = CATEGORIES[position];
                if (item.equals(CATEGORIES[0])) {
                    in = new Intent(getActivity(), ShowVideoListFragment.class);
                } else if (item.equals(CATEGORIES[1])) {
                    in = new Intent(getActivity(), ShowVideoListFragmentDia.class);
                } else if (item.equals(CATEGORIES[2])) {
                    in = new Intent(getActivity(), ShowVideoListFragmentckn.class);
                } else if (item.equals(CATEGORIES[3])) {
                    in = new Intent(getActivity(), ShowVideoListFragmentvlnik.class);
                } else if (item.equals(CATEGORIES[4])) {
                    in = new Intent(getActivity(), ShowVideoListFragmentNastya.class);
                } else {
                    // Unreached while every entry matches a branch above. It keeps "in" definitely
                    // assigned before use.
                    return;
                }
                // The extra named "url" carries the int position, not a URL string. For example,
                // tapping "Diana Show" sends 1.
                in.putExtra("url", position);
                startActivity(in);
            }
        });
    }
}
