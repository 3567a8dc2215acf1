// Stand-in for kotlinx.coroutines DefaultExecutor: the shared fallback that serves delays when the main dispatcher does not.
package unnamed;

public final class FallbackExecutor implements DelayCapable {
    public static final FallbackExecutor instance = new FallbackExecutor();
}
