/*
 * Predicate that passes every non-null value, e.g. in a stream's filter; the test is the same for
 * every kind.
 */
package unnamed;

import java.util.function.Predicate;

/** Kind 9: keeps non-null values. */
public final class NonNullFilter implements Predicate<Object> {
    public final int kind;

    public NonNullFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
