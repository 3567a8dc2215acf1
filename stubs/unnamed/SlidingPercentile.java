// Stand-in for media3 SlidingPercentile: the weighted bitrate samples of the bandwidth meter.
package unnamed;

import java.util.ArrayList;

public final class SlidingPercentile {
    public final ArrayList samples = new ArrayList();
    /** -1 while the samples are in no particular order. */
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
