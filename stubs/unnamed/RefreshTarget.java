// Stand-in for a library view/controller that can be asked to refresh itself (TaskRunnable kind 8).
package unnamed;

public interface RefreshTarget {
    void refresh();
}
