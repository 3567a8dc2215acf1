// Stand-in for androidx.core Pools.SimplePool of lists (Glide's throwable-list pool): lists reused after release.
package unnamed;

public final class ListPool {
}
