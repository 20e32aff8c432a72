/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * A repo: the connection to one database, read through its REST form (GET <url>/<path>.json).
 */
package b.d.b.i.r;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.json.JSONTokener;

import b.d.b.i.c;

public class m {
    public final String url;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public m(String url) {
        this.url = url;
    }

    /**
     * Runs work off the caller's thread.
     */
    public void l(Runnable work) {
        new Thread(work).start();
    }

    /**
     * Reads the registration's node and hands its value, or the failure, to its listener on the
     * main thread.
     */
    public void a(final o0 registration) {
        Runnable callback;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "/" + registration.e().a + ".json").openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = new String(in.readAllBytes(), "UTF-8");
            }
            Object value = new JSONTokener(text).nextValue();
            final Object data = JSONObject.NULL.equals(value) ? null : value;
            callback = new Runnable() {
                @Override
                public void run() {
                    registration.listener.onDataChange(data);
                }
            };
        } catch (Exception e) {
            final c error = new c("Read of " + registration.e().a + " failed: " + e);
            callback = new Runnable() {
                @Override
                public void run() {
                    registration.listener.onCancelled(error);
                }
            };
        }
        mainThread.post(callback);
    }
}
