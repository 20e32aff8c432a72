package app.pool;

/**
 * Holder of a pooled object's recycled state.
 */
public abstract class d {

    public static final class b_2 extends d {
        /**
         * True while the object sits released in a pool.
         */
        public volatile boolean a;
    }
}
