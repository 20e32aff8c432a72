/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The error that the client throws and hands to a listener.
 */
package b.d.b.i;

public class c extends RuntimeException {

    public c(String message) {
        super(message);
    }
}
