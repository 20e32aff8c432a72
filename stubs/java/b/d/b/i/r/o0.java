/*
 * Stand-in for part of the Firebase Realtime Database client, which is not served here.
 * The registration of a value listener.
 */
package b.d.b.i.r;

import b.d.b.i.n;

public class o0 extends i {
    public final m repo;
    public final n listener;
    public final b.d.b.i.r.w0.k query;

    public o0(m repo, n listener, b.d.b.i.r.w0.k query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public b.d.b.i.r.w0.k e() {
        return query;
    }

    @Override
    public i a(b.d.b.i.r.w0.k query) {
        return new o0(repo, listener, query);
    }
}
