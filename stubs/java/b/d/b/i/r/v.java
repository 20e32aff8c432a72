/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The repo manager: one repo per database URL.
 */
package b.d.b.i.r;

import java.util.HashMap;
import java.util.Map;

import b.d.b.a_2;
import b.d.b.i.g;

public class v {
    private static final Map<String, m> repos = new HashMap<>();

    public static synchronized m a(a_2 app, String url, g database) {
        m repo = repos.get(url);
        if (repo == null) {
            repo = new m(url);
            repos.put(url, repo);
        }
        return repo;
    }
}
