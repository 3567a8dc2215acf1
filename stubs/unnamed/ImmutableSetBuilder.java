// Stand-in for Guava ImmutableSet.Builder: collects elements, build() gives a ChannelMaskSet of the distinct ones.
package unnamed;

import java.util.Arrays;

public final class ImmutableSetBuilder extends ArrayBuilder {
    public ImmutableSetBuilder(int capacity) {
        super(capacity);
    }

    public ChannelMaskSet build() {
        return ChannelMaskSet.of(Arrays.asList(contents).subList(0, size));
    }
}
