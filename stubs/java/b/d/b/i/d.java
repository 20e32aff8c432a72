/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * A reference to one node: its repo, its path and its query parameters (none here).
 */
package b.d.b.i;

import java.util.Collections;
import java.util.Map;

import b.d.b.i.r.k;
import b.d.b.i.r.m;

public class d {
    public final m a;
    public final k b_4;
    public final Map<String, String> c = Collections.emptyMap();

    public d(m repo, k path) {
        a = repo;
        b_4 = path;
    }
}
