/*
 * Splash screen that checks connectivity and, when online, resolves a database URL and registers
 * this activity as listener on the "kidzee" child, so that onDataChange receives that node's
 * value. onDataChange stores the value in AppConstants.baseUrl and only then starts the requests
 * that depend on it. These are move.json through Volley with SplashResponseListener and
 * SplashErrorListener, and adintegrate.json through FetchAdLinksTask, which starts an
 * AdIntegrationThread per ad entry. When offline, a dialog is shown instead and no listener is
 * registered. The activity also defines a thread that opens MainActivity after four seconds, and
 * showUpdateDialog, which sends the user to a package's store page.
 */
package com.valronix.kidsvideodiana;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.ui.AdIntegrationThread;
import app.ui.AppConstants;
import app.ui.DismissClickListener;
import app.ui.JsonLoader;
import app.ui.SplashErrorListener;
import app.ui.SplashResponseListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import b.d.b.i.d;
import b.d.b.i.g;
import b.d.b.i.h;
import b.d.b.i.n;
import b.d.b.i.r.m;
import b.d.b.i.r.o0;
import b.d.b.i.r.s0;
import b.d.b.i.r.v;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements n
{
    /**
     * rootRef, kidzeeRef and database are assigned only in the online branch of onCreate and stay
     * null when the device is offline.
     */
    public d rootRef;
    public d kidzeeRef;
    public g database;
    public Thread splashThread;

    /*
     * requesting move.json with volley
     */
    public static void fetchMoveJson(SplashActivity context)
    {
        // Static, and given the activity so both listeners can be constructed with it. It reads
        // AppConstants.baseUrl at call time, so it must run after onDataChange has set that value.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, AppConstants.baseUrl + "move.json", null,
                new SplashResponseListener(context), new SplashErrorListener(context));
        requestQueue.add(jsonObjectRequest);
    }



    public class FetchAdLinksTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }
        @Override
        public Void doInBackground(Void... arg0)
        {
            // Runs off the UI thread, so a blocking HttpURLConnection can be used here. Any
            // failure while connecting or reading is logged by type and leaves jsonStr null, which
            // skips the parsing below.
            JsonLoader jsonLoader = new JsonLoader();
            Log.d("adLinks", "getloco: " + AppConstants.baseUrl + "adintegrate.json");
            String url = AppConstants.baseUrl + "adintegrate.json";
            String jsonStr = null;
            try
            {
                URL urlobj = new URL(url);
                HttpURLConnection httpConn = (HttpURLConnection) urlobj.openConnection();
                httpConn.setRequestMethod("GET");
                // Reading the response from the server
                InputStream is = new BufferedInputStream(httpConn.getInputStream());
                jsonStr = jsonLoader.load(is);
            }
            catch (MalformedURLException e)
            {
                android.util.Log.e(JsonLoader.TAG, "MalformedURLException: " + e.getMessage());
            }
            catch (ProtocolException e)
            {
                android.util.Log.e(JsonLoader.TAG, "ProtocolException: " + e.getMessage());
            }
            catch (IOException e)
            {
                android.util.Log.e(JsonLoader.TAG, "IOException: " + e.getMessage());
            }
            catch (Exception e)
            {
                android.util.Log.e(JsonLoader.TAG, "Exception: " + e.getMessage());
            }

            if (jsonStr != null)
            {
                try
                {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array node
                    JSONArray ads = jsonObj.getJSONArray("ads");
                    // One AdIntegrationThread is started per element of "ads", each given this
                    // task; three elements start three threads. getJSONObject throws for an
                    // element that is not an object, which ends the loop in the catch below, while
                    // threads already started keep running.
                    for (int i = 0; i < ads.length(); i++)
                    {
                        JSONObject obj1 = ads.getJSONObject(i);
                        new AdIntegrationThread(this).start();
                    }
                }
                catch (final JSONException e)
                {
                    // an invalid ad list is skipped
                }
            }
            return null;
        }
        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Same rule as in the video list screen: an active network that is connected or connecting
        // is not enough, because Wi-Fi or mobile must also be connected or connecting, or
        // connected stays false.
        ConnectivityManager connectivity = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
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
                    connected = true;
            }
        }

        if (connected == false)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet connection.");  //...Set the title and Message
            builder.setMessage("You have no internet connection");
            DismissClickListener dismissListener = new DismissClickListener(this);
            builder.setPositiveButton("Ok", dismissListener);
            AlertDialog dlg = builder.create();
            dlg.show();
        }
        else
        {
            // resolving the database url of the default app
            b.d.b.a_2 app = b.d.b.a_2.b();
            app.a();
            String databaseUrl = app.c_3.c;
            if (databaseUrl == null)
            {
                app.a();
                if (app.c_3.g == null)
                {
                    throw new b.d.b.i.c("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder urlBuilder = new StringBuilder().append("https://");
                app.a();
                databaseUrl = urlBuilder.append(app.c_3.g).append("-default-rtdb.firebaseio.com").toString();
            }

            g databaseInstance;
            // The lookup runs under the class lock of g. An empty URL throws, and so does a URL
            // whose parsed parsedUrl.b is non-empty, which the message reports as a path, so only
            // a root URL passes.
            synchronized (g.class)
            {
                if (TextUtils.isEmpty(databaseUrl))
                {
                    throw new b.d.b.i.c("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                b.d.a.a.a.a_2.d(app, "Provided FirebaseApp must not be null.");
                app.a();
                h component = app.d_3.a(h.class);
                b.d.a.a.a.a_2.d(component, "Firebase Database component is not present.");
                b.d.b.i.r.v0.f parsedUrl = b.d.b.i.r.v0.j.c(databaseUrl);
                if (!parsedUrl.b.isEmpty())
                {
                    throw new b.d.b.i.c("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                databaseInstance = component.a(parsedUrl.a);
            }
            database = databaseInstance;

            synchronized (databaseInstance)
            {
                // The null test sits inside the lock on the instance, so two callers racing here
                // cannot both assign databaseInstance.c; later callers reuse it.
                if (databaseInstance.c == null)
                {
                    databaseInstance.c = v.a(databaseInstance.b, databaseInstance.a, databaseInstance);
                }
            }

            b.d.b.i.r.k rootPath = b.d.b.i.r.k.f;
            d root = new d(databaseInstance.c, rootPath);
            rootRef = root;

            // validating the child path
            if (rootPath.isEmpty())
            {
                b.d.b.i.r.v0.k.b("kidzee");
            }
            else
            {
                b.d.b.i.r.v0.k.a("kidzee");
            }
            // kidzeeRef shares the object root.a with rootRef and uses the root path extended by
            // "kidzee".
            b.d.b.i.r.k childPath = root.b_4.f(new b.d.b.i.r.k("kidzee"));
            m repo = root.a;
            d child = new d(repo, childPath);
            kidzeeRef = child;

            // registering this activity as listener on the "kidzee" node
            o0 registration = new o0(repo, this, new b.d.b.i.r.w0.k(childPath, child.c));
            // Under the lock on eventManager.a, the registration is appended to the list kept
            // under its own key, and that list is created on first use. When registration.e().b()
            // is false, the registration is also added under a second key made by registration.a.
            // It is then marked with c set to true and linked to eventManager once the checks on
            // g() and b_4 pass.
            s0 eventManager = s0.b;
            synchronized (eventManager.a)
            {
                List<b.d.b.i.r.i> registrations = eventManager.a.get(registration);
                if (registrations == null)
                {
                    registrations = new ArrayList<>();
                    eventManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                if (!registration.e().b())
                {
                    b.d.b.i.r.i defaultRegistration = registration.a(b.d.b.i.r.w0.k.a(registration.e().a));
                    List<b.d.b.i.r.i> defaultRegistrations = eventManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null)
                    {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.c = true;
                b.d.b.i.r.v0.j.b(!registration.g(), "");
                b.d.b.i.r.v0.j.b(registration.b_4 == null, "");
                registration.b_4 = eventManager;
            }
            // The registration is handed on through child.a.l only after the bookkeeping above has
            // finished and the lock is released.
            child.a.l(new b.d.b.i.k(child, registration));
        }
        splashThread = new Thread()
        {
            @Override
            public void run() {
                try
                {
                    // Sleeps 4000 ms, and the finally block means MainActivity is opened even if
                    // the sleep is interrupted.
                    Thread.sleep(4000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // startActivity and finish are posted with runOnUiThread because run executes
                    // on this background thread; finish drops the splash from the back stack.
                    runOnUiThread(new Runnable() {
                        public void run() {

                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }
                    });
                }
            }
        };
    }

    /*
     * the "kidzee" node holds the content server's base URL
     */
    @Override
    public void onDataChange(Object value)
    {
        // The value is cast to String, so a non-string value throws ClassCastException here.
        // baseUrl must be set before the two requests below, because both build their URLs from
        // it.
        AppConstants.baseUrl = (String) value;
        fetchMoveJson(this);
        new FetchAdLinksTask().execute();
    }

    @Override
    public void onCancelled(b.d.b.i.c error)
    {
        // Only logs the error; neither request is sent and the screen does not change.
        Log.e("kidzee", "onCancelled: " + error.getMessage());
    }

    /*
     * show update dialog
     */
    public void showUpdateDialog(final String packageName, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setTitle("Kids Funny Video");  //...Set the title and Message
        builder.setMessage(message);
        // Not cancelable, so Back or a tap outside cannot dismiss it, and INSTALL is the only
        // button.
        builder.setCancelable(false);
        //...set the positive button
        DialogInterface.OnClickListener installListener;
        installListener = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    finish();
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    );
                    finish();
                }
            }
        };


        builder.setPositiveButton("INSTALL", installListener);

        AlertDialog dlg = builder.create();

        dlg.show();
    }
}
