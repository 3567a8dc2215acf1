package unnamed;

/**
 * Implementation of {@link ValueSource} that always returns the same state.
 */
public final class FixedValueHolder implements ValueSource {

  public final ValueState value;

  public FixedValueHolder(ValueState value) {
    this.value = value;
  }

  @Override
  public ValueState getValue() {
    return value;
  }

  @Override
  public boolean isPending() {
    // Never pending, because the value is fixed at construction.
    return false;
  }
}
