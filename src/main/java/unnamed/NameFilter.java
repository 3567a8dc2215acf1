/*
 * Predicate that, for kind 20, passes a Parse whose name equals the given name exactly; with any
 * other kind, every item fails the test.
 */
package unnamed;

import com.fongmi.android.tv.bean.Parse;

import java.util.function.Predicate;

/** Matches by name: kind 20 = a parser of that name. */
public final class NameFilter implements Predicate<Object> {

    public final String name;
    public final int kind;

    public NameFilter(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 20:
                return ((Parse) item).getName().equals(name);
            default:
                return false;
        }
    }
}
