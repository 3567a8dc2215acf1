// Stand-in for Guava Sets.equalsImpl / hashCodeImpl: the Set contract's equals and hashCode.
package unnamed;

import java.util.Set;

public final class SetSupport {
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set o = (Set) other;
            try {
                return set.size() == o.size() && set.containsAll(o);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o == null ? 0 : o.hashCode();
        }
        return hash;
    }
}
