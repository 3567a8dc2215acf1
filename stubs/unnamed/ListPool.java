// Stand-in for androidx.core Pools.SimplePool of lists (Glide's throwable-list pool): lists reused after release.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class ListPool {
}
