// Stand-in for Guava Range: a lower and an upper bound.
package unnamed;

public final class ValueRange {
    public final Comparable lower;
    public final Comparable upper;

    public ValueRange(Comparable lower, Comparable upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
