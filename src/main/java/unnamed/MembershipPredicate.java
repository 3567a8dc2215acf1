/*
 * Predicate that passes items whose name is in the set. Every kind, not only 1, casts the item to
 * Channel and calls the set's contains on its name string.
 */
package unnamed;

import com.fongmi.android.tv.bean.Channel;

import java.util.Set;
import java.util.function.Predicate;

/** A set-membership test picked by kind: 1 keeps channels whose name is in the set. */
public final class MembershipPredicate implements Predicate {
    public final int kind;
    public final Set set;

    public MembershipPredicate(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 1:
            default:
                return set.contains(((Channel) item).getName());
        }
    }
}
