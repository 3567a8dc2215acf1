// Stand-in for media3-common FlagSet.Builder: collects int flags into a SparseFlagSet.
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagsBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    /**
     * No check that build() has already run, whereas media3's FlagSet.Builder throws on add after
     * build.
     */
    public FlagsBuilder add(int flag) {
        flags.append(flag, true);
        return this;
    }

    public SparseFlagSet build() {
        return new SparseFlagSet(flags.clone());
    }
}
