/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * Validation of path strings.
 */
package b.d.b.i.r.v0;

import java.util.regex.Pattern;

import b.d.b.i.c;

public class k {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\]\\.#$]");

    /**
     * A path below the root: no '.', '#', '$', '[' or ']'.
     */
    public static void a(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new c("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /**
     * A path from the root, which may also name the special .info node.
     */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
