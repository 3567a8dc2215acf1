// Stand-in for a media3-ui control overlay: counts the show/hide steps still pending (TaskRunnable kind 23 ends one).
package unnamed;

public class ControlOverlay {
    public int pendingCount;
}
