// Stand-in for androidx.fragment's postponed-transition start (a fragment's delayed runnable, TaskRunnable kind 16).
package unnamed;

public interface DelayedFragment {
    void runDelayed();
}
