// Stand-in for the media browser service's Result (androidx MediaBrowserServiceCompat.Result): one answer per request, kept as a future the caller can wait on.
package unnamed;

public class CommandReceiver {
    public final SettableResult<Object> result = new SettableResult<>();

    public void sendResult(Object value) {
        result.set(value);
    }

    public void sendError() {
        result.setException(new IllegalStateException("Request failed"));
    }
}
