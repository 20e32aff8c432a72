/*
 * Carries the released flag of a pooled object; the default holder's flag is volatile, so a change
 * made on one thread is seen by others.
 */
package app.pool;

/**
 * Holder of a pooled object's recycled state.
 */
public abstract class StateHolder {

    public static final class DefaultStateHolder extends StateHolder {
        /**
         * True while the object sits released in a pool.
         */
        public volatile boolean isReleased;
    }
}
