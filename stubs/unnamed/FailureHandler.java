// Stand-in for the media engine's fatal-error path: an unexpected failure becomes an unchecked exception.
package unnamed;

public final class FailureHandler {
    public static void raise(Throwable failure) {
        throw new IllegalStateException(failure);
    }
}
