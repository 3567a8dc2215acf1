// Stand-in for Guava Sets.equalsImpl / hashCodeImpl: the Set contract's equals and hashCode.
package unnamed;

import java.util.Set;

public final class SetSupport {
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                return set.size() == otherSet.size() && set.containsAll(otherSet);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
