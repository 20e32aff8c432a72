/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The database component of an app: one database instance per URL.
 */
package b.d.b.i;

import java.util.HashMap;
import java.util.Map;

import b.d.b.a_2;

public class h {
    private final a_2 app;
    private final Map<String, g> instances = new HashMap<>();

    public h(a_2 app) {
        this.app = app;
    }

    public synchronized g a(String url) {
        g database = instances.get(url);
        if (database == null) {
            database = new g(url, app);
            instances.put(url, database);
        }
        return database;
    }
}
