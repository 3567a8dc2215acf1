// Stand-in for media3 Loader.LoadErrorAction: what to do after a failed load.
package unnamed;

/** type 0 retry, 1 retry with the error count reset, 2 stop, 3 stop with a fatal error; retryDelayMs unset (negative) means the default delay. */
public final class LoadAction {
    public final long retryDelayMs;
    public final int type;
    public final boolean resetErrorCount;

    public LoadAction(long retryDelayMs, int type, boolean resetErrorCount) {
        this.retryDelayMs = retryDelayMs;
        this.type = type;
        this.resetErrorCount = resetErrorCount;
    }
}
