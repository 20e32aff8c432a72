/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * One database: its URL, its app, and its repo once made.
 */
package b.d.b.i;

import b.d.b.a_2;
import b.d.b.i.r.m;

public class g {
    public final String a;
    public final a_2 b;
    public m c;

    public g(String url, a_2 app) {
        a = url;
        b = app;
    }
}
