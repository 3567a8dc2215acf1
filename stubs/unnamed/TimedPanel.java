// Stand-in for a media3-ui panel refreshed on a timer (TaskRunnable kind 24).
package unnamed;

public interface TimedPanel {
    void update();
}
