// Stand-in for media3-session MediaUtils: only the members this project calls.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

public final class SessionUtil {
    /** The function's value of the future's result, or the future's failure. */
    public static SettableResult transform(ListenableFuture future, Function function) {
        SettableResult result = new SettableResult();
        future.addListener(() -> {
            try {
                result.set(function.apply(future.get()));
            } catch (Exception e) {
                result.setException(e);
            }
        }, InlineExecutor.INSTANCE);
        return result;
    }
}
