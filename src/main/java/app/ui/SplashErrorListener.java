/*
 * Volley error callback for the splash request. It takes the activity but keeps no reference to
 * it, and ignores every error.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.valronix.kidsvideodiana.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {
    public SplashErrorListener(SplashActivity activity) {
        
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
