package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool extends LimitedCache {
   public ObjectPool(long maxSize) {
      super(maxSize);
   }

   // Hands an evicted key back to the shared pool for reuse.
   @Override
   public final void onItemEvicted(Object key, Object value) {
      // Every key in this cache must be a PooledKey, or the cast fails.
      PooledKey pooledKey = (PooledKey)key;
      pooledKey.getClass();
      ArrayDeque pool = PooledKey.POOL;
      // POOL is a shared static deque, so every user of it has to lock on the same object.
      synchronized (pool) {
         pool.offer(pooledKey);
      }
   }
}
