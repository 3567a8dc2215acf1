/*
 * Wraps a key so MediaResolver.resolveByKey can run on an executor; call ignores kind and passes
 * any exception from the resolver to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Kind 3: the media library item of a controller's key (MediaResolver.resolveByKey), null when none. */
public final class CallableTask implements Callable<Object> {
    public final String key;
    public final int kind;

    public CallableTask(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return MediaResolver.resolveByKey(key);
    }
}
