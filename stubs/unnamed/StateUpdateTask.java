// Stand-in for media3 BackgroundThreadStateHandler's foreground-update lambdas: kind 0 a state set in the background, kind 1 a background transform's result.
package unnamed;

public final class StateUpdateTask implements Runnable {
    public final BackgroundStateHolder holder;
    public final Object value;

    public StateUpdateTask(BackgroundStateHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.updateForeground(value);
    }
}
