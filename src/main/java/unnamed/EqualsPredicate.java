/*
 * Predicate that tests each item for equality with a fixed expected ComparedItem; every kind
 * branch performs the same cast and equals call.
 */
package unnamed;

/**
 * Predicate that compares the target to reference.
 */
public final class EqualsPredicate implements ItemPredicate {

  public final int kind;
  public final ComparedItem expected;

  public EqualsPredicate(ComparedItem expected, int kind) {
    this.kind = kind;
    this.expected = expected;
  }

  /**
   * Items that are not ComparedItem instances make the cast throw ClassCastException instead of
   * returning false.
   */
  @Override public final boolean apply(Object item) {
    switch (kind) {
      case 0: return ((ComparedItem) item).equals(expected);
      case 1: return ((ComparedItem) item).equals(expected);
      case 2: return ((ComparedItem) item).equals(expected);
      default: return ((ComparedItem) item).equals(expected);
    }
  }

}
