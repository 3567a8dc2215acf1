/*
 * Holds three immutable booleans copied from a FlagBuilder, with value equality and a hash that
 * packs them as bits.
 */
package unnamed;

public final class FlagSet {
    /**
     * Built from a fresh builder, so it holds whatever defaults FlagBuilder starts with.
     */
    public static final FlagSet DEFAULT = new FlagBuilder().build();
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;

    public FlagSet(FlagBuilder flagBuilder) {
        this.flagOne = flagBuilder.flagOne;
        this.flagTwo = flagBuilder.flagTwo;
        this.flagThree = flagBuilder.flagThree;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // Requires the exact class, not instanceof, before comparing the three flags.
                if (FlagSet.class == obj.getClass()) {
                    FlagSet flagSet = (FlagSet) obj;
                    if (this.flagOne == flagSet.flagOne && this.flagTwo == flagSet.flagTwo && this.flagThree == flagSet.flagThree) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Packs flagOne, flagTwo and flagThree as the values 4, 2 and 1. For example, flagOne and
        // flagThree set give 5, so each of the eight combinations hashes to a different value.
        return (this.flagOne ? 4 : 0) + (this.flagTwo ? 2 : 0) + (this.flagThree ? 1 : 0);
    }
}
