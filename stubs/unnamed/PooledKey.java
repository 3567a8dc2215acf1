// Stand-in for Glide's ModelCache.ModelKey: only its shared pool of reusable keys is used.
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque POOL = new ArrayDeque(0);
}
