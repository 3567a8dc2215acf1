// Stand-in for the frame controller's GL-thread task lambdas (TaskRunnable kind 4 submits kind 5): kind 5 (the one used) redraws.
package unnamed;

public final class RefreshTask implements Runnable {
    public final Object target;

    public RefreshTask(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((RefreshController) target).refresh();
    }
}
