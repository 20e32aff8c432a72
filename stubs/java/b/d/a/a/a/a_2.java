/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * Its argument checks.
 */
package b.d.a.a.a;

public final class a_2 {

    public static <T> T d(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
