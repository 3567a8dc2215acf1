package unnamed;

/**
 * Checked exception that may carry an underlying cause, or none.
 */
public final class LoadException extends Exception {

  public LoadException() {
    super();
  }

  public LoadException(final Throwable cause) {
    super(cause);
  }
}
