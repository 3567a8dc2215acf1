// Stand-in for media3 Loader.ReleaseTask: tells the release callback, on the loader thread.
package unnamed;

public final class CallbackTask implements Runnable {
    public final ReleaseCallback callback;
    public final int kind;

    public CallbackTask(ReleaseCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onLoaderReleased();
    }
}
