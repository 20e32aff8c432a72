/*
 * Handles the splash screen's JSON reply. For each entry in the "move" array, a "text" of "0"
 * starts the splash thread. A "text" of "1" shows an update dialog with the entry's package and
 * title.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;

import com.valronix.kidsvideodiana.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener {

    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object pResponse) {

        // This cast assumes the request delivers a JSONObject; any other type throws
        // ClassCastException here.
        JSONObject pJson = (JSONObject) pResponse;

        try {
            JSONArray array = pJson.getJSONArray("move");
            for (int i = 0; i < array.length(); i++) {
                JSONObject move = array.getJSONObject(i);
                String isCheck = move.getString("text");
                Log.d("isCheck", "onResponse: " + isCheck);
                if (isCheck.equals("0")) {

                    // A Thread can be started only once. A second "0" entry would throw
                    // IllegalThreadStateException.
                    activity.splashThread.start();

                } else if (isCheck.equals("1")) {
                    Log.d("1Log", "onResponse: "+isCheck);
                    String title = move.getString("title");
                    String pkgnm = move.getString("package");
                    activity.showUpdateDialog(pkgnm,title);
                }
            }
        } catch (JSONException e) {
            // A missing key or wrong type ends the loop at that entry. Entries already handled
            // keep their effect.
            e.printStackTrace();
        }
    }
}
