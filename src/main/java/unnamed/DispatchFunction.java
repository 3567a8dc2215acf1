/*
 * Tells whether a category has any filters, by testing that its filter list is non-empty. The kind
 * is stored, but apply never reads it.
 */
package unnamed;

import com.fongmi.android.tv.bean.Class;

import java.util.function.Function;

/** Kind 20: whether a category has filters to show. */
public final class DispatchFunction implements Function {

    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        // An item that is not a Class fails the cast with ClassCastException, and an empty filter
        // list gives false.
        return !((Class) item).getFilters().isEmpty();
    }
}
