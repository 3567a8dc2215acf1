// Stand-in for Glide's MultiModelLoader: the loaders for one model and data class, tried in order.
package unnamed;

import java.util.List;

public final class CompositeLoader implements DataLoader {

    /**
     * The arguments are dropped in this stub, unlike Glide's MultiModelLoader, which keeps the
     * loaders and the list pool.
     */
    public CompositeLoader(List loaders, ListPool pool, int kind) {
    }
}
