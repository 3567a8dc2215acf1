// Stand-in for a Guava ListenableFuture/SettableFuture as media3 uses it: a result set once, with listeners.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class PendingResult extends AbstractFuture<Object> {

    public static PendingResult done(Object value) {
        PendingResult result = new PendingResult();
        result.set(value);
        return result;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
