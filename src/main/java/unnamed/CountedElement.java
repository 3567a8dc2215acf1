/*
 * Pairs an element with a fixed count, which getCount returns exactly as given.
 */
package unnamed;

public final class CountedElement extends CountEntry {

  public final int count;

  public CountedElement(Object element, int count) {
    super(element);
    this.count = count;
  }

  @Override
  public final int getCount() {
    return count;
  }
}
