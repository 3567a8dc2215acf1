// Stand-in for an OkHttp call adapted to a future (TaskRunnable2 kind 4 is its listener): only the members this project calls.
package unnamed;

public final class CallFuture<V> extends SettableResult<V> {
}
