/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * A parsed database URL: a is the database's root URL, b the path that the URL names.
 */
package b.d.b.i.r.v0;

import b.d.b.i.r.k;

public class f {
    public final String a;
    public final k b;

    public f(String root, k path) {
        a = root;
        b = path;
    }
}
