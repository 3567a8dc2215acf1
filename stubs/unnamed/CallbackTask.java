// Stand-in for media3 Loader.ReleaseTask: tells the release callback, on the loader thread.
package unnamed;

public final class CallbackTask implements Runnable {
    public final ReleaseCallback callback;

    public CallbackTask(ReleaseCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLoaderReleased();
    }
}
