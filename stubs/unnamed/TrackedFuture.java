// Stand-in for the source future whose cancellation FutureCancelTask passes on (a java.util.concurrent.Future).
package unnamed;

import java.util.concurrent.Future;

public interface TrackedFuture<V> extends Future<V> {
}
