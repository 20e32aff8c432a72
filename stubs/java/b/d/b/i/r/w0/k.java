/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * A query: a path and its parameters; with none it is the default query.
 */
package b.d.b.i.r.w0;

import java.util.Collections;
import java.util.Map;

public class k {
    public final b.d.b.i.r.k a;
    public final Map<String, String> params;

    public k(b.d.b.i.r.k path, Map<String, String> params) {
        a = path;
        this.params = params;
    }

    public static k a(b.d.b.i.r.k path) {
        return new k(path, Collections.<String, String>emptyMap());
    }

    public boolean b() {
        return params.isEmpty();
    }
}
