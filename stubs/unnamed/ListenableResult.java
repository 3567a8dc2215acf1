// Stand-in for Guava ListenableFuture under this project's name: it is one.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableResult<V> extends ListenableFuture<V> {
}
