// Stand-in for Guava Range: a lower and an upper bound.
package unnamed;

/**
 * Bare mutable endpoints without open or closed bound types, unlike Guava's immutable Range.
 */
public final class ValueRange {
    public Comparable lower;
    public Comparable upper;
}
