// Stand-in for an OkHttp call adapted to a future: cancelling the future cancels the call (TaskRunnable2 kind 4 is its listener).
package unnamed;

public final class CallFuture<V> extends SettableResult<V> {
}
