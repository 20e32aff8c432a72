/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * A listener's registration on a query.
 */
package b.d.b.i.r;

public abstract class i {
    /**
     * Set once the user's own call has filed it.
     */
    public boolean c;
    /**
     * The event manager that it is filed with.
     */
    public s0 b_4;

    public abstract b.d.b.i.r.w0.k e();

    public abstract i a(b.d.b.i.r.w0.k query);

    /**
     * Whether it was removed; registrations are not removed here.
     */
    public boolean g() {
        return false;
    }
}
