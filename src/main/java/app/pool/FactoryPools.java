package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Wraps a backing pool so that an empty pool falls back to a factory, and every released object
 * goes through a resetter first.
 */
public final class FactoryPools {

    public interface Factory<T> {
        /**
         * Create a new instance of the object the pool will contain.
         */
        T create();
    }

    /**
     * Creates a new {@link Pools.Pool} of the given size that uses {@link Pools.SynchronizedPool} under the hood,
     * builds missing objects with the given {@link FactoryPools.Factory} and resets nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(int size,
                                                                        FactoryPools.Factory<T> factory) {
        // The size is passed straight to the backing pool.
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<T>(size);
        // The unchecked cast is sound because NOOP_RESETTER ignores its argument, so it fits any
        // element type.
        return new FactoryPools.FactoryPool<T>(pool, factory, (FactoryPools.Resetter<T>) (FactoryPools.Resetter<?>) NOOP_RESETTER);
    }

    /**
     * A single shared instance serves every pool, since it keeps no state.
     */
    public static final FactoryPools.Resetter<Object> NOOP_RESETTER = new FactoryPools.Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };
    /**
     * An interface that can be used to reset objects before they are added to the pool.
     *
     * @param <T> The type of the Object that will be reset.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * An allocation re-using pool that allows the creation of reusable objects with a
     * {@link FactoryPools.Factory} implementation.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final FactoryPools.Resetter<T> resetter;
        public final FactoryPools.Factory<T> factory;
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool, FactoryPools.Factory<T> factory,
                           FactoryPools.Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the backing pool means it had nothing to hand out, so a new object is
            // built.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The isLoggable check means the message string is only built when verbose logging
                // is on for TAG.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The holder's flag is cleared when an object is handed out, and release() sets it again on
            // release.
            if (result instanceof FactoryPools.Poolable) {
                ((StateHolder.DefaultStateHolder) ((Poolable) result).getStateHolder()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the object is reset before the backing pool sees it. The result
            // is whatever the backing pool reports, and the flag stays set even if that is false.
            if (instance instanceof FactoryPools.Poolable) {
                ((StateHolder.DefaultStateHolder) ((Poolable) instance).getStateHolder()).isReleased = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
    private static final String TAG = "FactoryPools";

    /**
     * An interface that can be implemented by the objects managed by the pools in this class
     * to expose the holder of their recycled state.
     */
    public interface Poolable {
        StateHolder getStateHolder();
    }
}
