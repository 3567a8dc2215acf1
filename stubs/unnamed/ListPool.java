// Stand-in for androidx.core Pools.SimplePool of lists (Glide's throwable-list pool): lists reused after release.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class ListPool {
    private final ArrayDeque<List> free = new ArrayDeque<>();

    public synchronized List acquire() {
        List list = free.poll();
        return list != null ? list : new ArrayList();
    }

    public synchronized void release(List list) {
        list.clear();
        free.push(list);
    }
}
