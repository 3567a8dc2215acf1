// Stand-in for androidx.concurrent AbstractResolvableFuture.Cancellation: the value a cancelled future holds.
package unnamed;

public final class CancellationMarker {

    /**
     * The flag is not kept in this stub, unlike androidx.concurrent's Cancellation, which stores
     * wasInterrupted for the cancelled future.
     */
    public CancellationMarker(boolean wasInterrupted) {
    }
}
