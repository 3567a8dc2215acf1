// Stand-in for Guava ImmutableList.Builder: collects elements, build() gives a FixedList.
package unnamed;

import java.util.Arrays;

public final class ListBuilder extends ArrayBuilder {
    public ListBuilder(int capacity) {
        super(capacity);
    }

    public FixedList build() {
        return FixedList.ofCollection(Arrays.asList(contents).subList(0, size));
    }
}
