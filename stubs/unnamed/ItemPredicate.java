// Stand-in for Guava's Predicate as the project uses it: apply(item), also usable as a java.util.function.Predicate.
package unnamed;

public interface ItemPredicate extends com.google.common.base.Predicate<Object>, java.util.function.Predicate<Object> {
    @Override
    boolean apply(Object item);

    @Override
    default boolean test(Object item) {
        return apply(item);
    }
}
