/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * URL parsing and internal assertions.
 */
package b.d.b.i.r.v0;

import java.net.URI;
import java.net.URISyntaxException;

import b.d.b.i.c;
import b.d.b.i.r.k;

public class j {

    public static f c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getAuthority() == null) {
                throw new URISyntaxException(url, "no scheme or host");
            }
            return new f(uri.getScheme() + "://" + uri.getAuthority(), new k(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new c("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
