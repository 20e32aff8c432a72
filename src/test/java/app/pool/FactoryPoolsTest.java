/*
 * Checks a pool made by FactoryPools.createPool with two slots and a factory. An empty pool must
 * build a new object on each acquire. A released object must come back from the next acquire, with
 * its isReleased flag set on release and cleared again on acquire.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * Item exposes its own DefaultStateHolder so the test can read isReleased directly.
     */
    static class Item implements FactoryPools.Poolable {
        final StateHolder.DefaultStateHolder state = new StateHolder.DefaultStateHolder();

        @Override
        public StateHolder getStateHolder() {
            return state;
        }
    }

    @Test
    public void emptyPoolBuildsAndReleasedObjectComesBack() {
        Pools.Pool<Item> pool = FactoryPools.createPool(2, Item::new);

        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);

        assertTrue(pool.release(first));
        assertTrue(first.state.isReleased);
        // first is the only object in the pool, so acquire must hand it back rather than build a
        // new one.
        assertSame(first, pool.acquire());
        assertFalse(first.state.isReleased);
    }
}
