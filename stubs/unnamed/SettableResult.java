// Stand-in for a settable listenable future (Guava SettableFuture): completed from outside by set/complete or setException/fail.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableResult<V> extends AbstractFuture<V> implements ListenableResult<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    public boolean complete(V value) {
        return set(value);
    }

    public boolean fail(Throwable throwable) {
        return setException(throwable);
    }
}
