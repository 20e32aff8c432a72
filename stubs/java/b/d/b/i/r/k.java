/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * A path in the database; the empty path is the root.
 */
package b.d.b.i.r;

public class k {
    public static final k f = new k("");

    private final String path;

    public k(String path) {
        StringBuilder normal = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                normal.append(normal.length() == 0 ? "" : "/").append(segment);
            }
        }
        this.path = normal.toString();
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public k f(k child) {
        return new k(path + "/" + child.path);
    }

    @Override
    public String toString() {
        return path;
    }
}
