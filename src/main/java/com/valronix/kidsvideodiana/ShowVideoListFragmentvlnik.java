/*
 * Shows a shuffled list of videos fetched as JSON from AppConstants.baseUrl plus jsonFile, with a
 * banner ad above it and pull-to-refresh. onCreate wires the views and the adapter around the
 * shared videoList. It then calls loadVideos when isNetworkAvailable passes, and otherwise shows
 * the dialog from buildNoInternetDialog. loadVideos sends a Volley GET whose response handler
 * appends one VideoItem per array entry under jsonKey and notifies the adapter. RefreshListener
 * empties the list before calling loadVideos again, and both loading indicators are hidden when
 * the request ends, whether it succeeds or fails.
 */
package com.valronix.kidsvideodiana;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AppConstants;
import app.ui.VideoItem;
import app.ui.VideoListAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * showing list of videos
 */
public class ShowVideoListFragmentvlnik extends AppCompatActivity
{
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public AdView adView;
    public List<VideoItem> videoList;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The file name appended to AppConstants.baseUrl; it forms both the request URL and the cache
     * key removed before each request.
     */
    public String jsonFile = "Vladnikita.json";
    /**
     * Name of the top-level JSON array read in onResponse; if the response lacks this key,
     * getJSONArray throws and no items are added.
     */
    public String jsonKey = "Vlad and Nikita";
    public String channelTitle = "Vlad & Nikita";
    /*
     * constructor
     */
    public ShowVideoListFragmentvlnik()
    {
        // videoList is created here, before onCreate hands it to the adapter, so the list the
        // response handler fills is the one the adapter was built with.
        videoList = new ArrayList<>();
    }

    /*
     * loading videos from url
     */
    public final void loadVideos()
    {
        // The check is repeated here because RefreshListener calls this method directly; when
        // offline, the dialog's Ok button finishes the activity.
        if (isNetworkAvailable(getApplicationContext()) == false)
            buildNoInternetDialog(this).show();
        else
        {
            progressBar.setVisibility(View.VISIBLE);
            // A new request queue is built on every call, including each pull-to-refresh.
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            // Dropping any cached copy under the request URL makes the GET go to the server
            // instead of being answered from Volley's cache, so a refresh picks up a changed file.
            requestQueue.getCache().remove(AppConstants.baseUrl + jsonFile);
            // The URL is AppConstants.baseUrl followed by the file name, the same string used on the
            // line above.
            requestQueue.add(new JsonObjectRequest(Request.Method.GET, AppConstants.baseUrl + jsonFile, null,
                    new Response.Listener()
                    {
                        @Override
                        public void onResponse(Object obj)
                        {
                            // The listener is raw, so the response arrives as Object and is cast
                            // to the JSONObject that JsonObjectRequest produces.
                            JSONObject response = (JSONObject) obj;
                            progressBar.setVisibility(View.INVISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                            Log.d("data", "onResponse: " + response);
                            try
                            {
                                //converting response to json array object
                                JSONArray array = response.getJSONArray(jsonKey);
                                //traversing through all the object
                                for (int i = 0; i < array.length(); i++)
                                {
                                    // Each entry is parsed in its own try. An entry missing
                                    // "title", "image" or "playurl", or with a non-string
                                    // "playurl" (ClassCastException), is skipped with its message
                                    // printed, and later entries are still added.
                                    try
                                    {
                                        //getting video object from json array
                                        JSONObject obj1 = array.getJSONObject(i);
                                        //adding the video to Video list

                                        VideoItem video =
                                                new VideoItem(obj1.getString("title"),
                                                        obj1.getString("image"), (String) obj1.get("playurl")); videoList.add(video);

                                        // The whole list is reshuffled after each add, so the
                                        // final order is random; with three entries it is shuffled
                                        // three times.
                                        Collections.shuffle(videoList);
                                    }
                                    catch (Exception e)
                                    {
                                        System.out.println(e.getMessage());
                                    }
                                    finally
                                    {
                                        // Runs for every entry, parsed or not, so the adapter is
                                        // notified once per array element.
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            catch (JSONException e)
                            {
                                // A missing or non-array jsonKey lands here, and the list keeps
                                // whatever it held, which after a refresh is nothing.
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            // Both loading indicators are hidden on error as well.
                            progressBar.setVisibility(View.INVISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
            ));
        }
    }

    /*
     * oncreate of activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, which find nothing without
        // the inflated layout.
        setContentView(R.layout.activity_show_video_list);

        adView = new AdView(this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        swipeRefreshLayout = findViewById(R.id.swipeContainer);
        progressBar = findViewById(R.id.progress_bar);

        //initializing the recycler view and its adapter
        recyclerView = findViewById(R.id.recyclerview);
        // The adapter must exist before loadVideos runs, since the response handler calls
        // adapter.notifyDataSetChanged.
        adapter = new VideoListAdapter(getApplicationContext(), videoList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        getSupportActionBar().setTitle(channelTitle);
        //calling the method loadVideos to fetch videos
        if (isNetworkAvailable(getApplicationContext()) == false)
            buildNoInternetDialog(this).show();
        else
            loadVideos();

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
    }
    public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener
    {
        @Override
        public void onRefresh()
        {
            // Clearing before the reload is required because onResponse only appends; without it
            // every refresh would duplicate the list. Notifying at once keeps the RecyclerView in
            // step with the now-empty list.
            videoList.clear();
            adapter.notifyDataSetChanged();
            loadVideos();
        }
    }
    @Override
    public void onDestroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the dialog but does not show it; callers call show(). Pressing Ok dismisses it and
     * finishes the activity, so the user leaves this screen rather than staying on an empty list.
     */
    public AlertDialog.Builder buildNoInternetDialog(Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet connection.");  //...Set the title and Message
        builder.setMessage("You have no internet connection");
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        finish();
                    }
                }
        );  //Set Positive Button
        return builder;
    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network is also connected or connecting. For example, an active connection
     * of another type with both of those down gives false, and a null active network gives false
     * too.
     */
    public boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        if (activeNetwork != null)
        {
            if (activeNetwork.isConnectedOrConnecting())
            {
                android.net.NetworkInfo wifi = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                android.net.NetworkInfo mobile = connectivity
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                    return true;
            }
        }
        return false;
    }
}
