// Stand-in for Guava ImmutableRangeSet.Builder: the ranges collected so far.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RangeSetBuilder {
    public final List<ValueRange> ranges = new ArrayList<>();
}
