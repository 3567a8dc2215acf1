// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: the tag, the future it completes, and the future told of cancellation.
package unnamed;

/**
 * Has no set, setException or setCancelled methods, unlike the Completer in androidx.
 */
public final class FutureCompleter {
    public Object tag;
    public WeakListenableFuture future;
    public final SettableResult cancellationFuture = new SettableResult();
}
