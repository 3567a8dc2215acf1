// Stand-in for the media engine's "simple class name" function (used to list extractors in a message).
package unnamed;

import com.google.common.base.Function;

public final class SimpleNameFunction implements Function<Object, String> {
    public final int kind;

    public SimpleNameFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object value) {
        return value.getClass().getSimpleName();
    }
}
