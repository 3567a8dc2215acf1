// Stand-in for the media engine's "simple class name" function (used to list extractors in a message).
package unnamed;

import com.google.common.base.Function;

public final class SimpleNameFunction implements Function<Object, String> {

    public SimpleNameFunction(int kind) {
    }

    @Override
    public String apply(Object value) {
        return value.getClass().getSimpleName();
    }
}
