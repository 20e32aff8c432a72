/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The attach of a registration, run by the reference's repo.
 */
package b.d.b.i;

import b.d.b.i.r.o0;

public class k implements Runnable {
    private final d reference;
    private final o0 registration;

    public k(d reference, o0 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.a(registration);
    }
}
