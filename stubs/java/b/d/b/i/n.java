/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The listener of a node's value, called on the main thread.
 */
package b.d.b.i;

public interface n {

    /**
     * The node's value: a String, Number, Boolean, org.json object or array, or null.
     */
    void onDataChange(Object value);

    void onCancelled(c error);
}
