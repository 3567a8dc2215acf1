// Stand-in for androidx.core Pools.SimplePool of lists (Glide's throwable-list pool): only the type is used here.
package unnamed;

public final class ListPool {
}
