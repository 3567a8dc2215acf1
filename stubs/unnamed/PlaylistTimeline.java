// Stand-in for media3 PlaylistTimeline: the child timelines of a playlist, one after the other.
package unnamed;

import android.util.Pair;

public final class PlaylistTimeline extends Timeline {
    public Timeline[] timelines;

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Timeline timeline : timelines) count += timeline.getWindowCount();
        return count;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        int periodOffset = 0;
        for (Timeline timeline : timelines) {
            if (windowIndex < timeline.getWindowCount()) {
                // The child's window uid is left as the child set it; media3 pairs it with the
                // child's uid, as it does for periods.
                timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
                window.firstPeriodIndex += periodOffset;
                window.lastPeriodIndex += periodOffset;
                return window;
            }
            windowIndex -= timeline.getWindowCount();
            periodOffset += timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (Timeline timeline : timelines) count += timeline.getPeriodCount();
        return count;
    }

    /** A period's uid is its child's index paired with the child's own uid. */
    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        int windowOffset = 0;
        for (int child = 0; child < timelines.length; child++) {
            Timeline timeline = timelines[child];
            if (periodIndex < timeline.getPeriodCount()) {
                timeline.getPeriod(periodIndex, period, setIds);
                period.windowIndex += windowOffset;
                // Pairs the child's position in timelines; media3 pairs the child's own uid
                // instead, so uids here change when children are reordered.
                if (setIds) period.uid = Pair.create(child, period.uid);
                return period;
            }
            periodIndex -= timeline.getPeriodCount();
            windowOffset += timeline.getWindowCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) return -1;
        Pair pair = (Pair) uid;
        int child = (Integer) pair.first;
        if (child < 0 || child >= timelines.length) return -1;
        int index = timelines[child].getIndexOfPeriod(pair.second);
        if (index == -1) return -1;
        for (int i = 0; i < child; i++) index += timelines[i].getPeriodCount();
        return index;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        for (int child = 0; child < timelines.length; child++) {
            Timeline timeline = timelines[child];
            if (periodIndex < timeline.getPeriodCount()) return Pair.create(child, timeline.getUidOfPeriod(periodIndex));
            periodIndex -= timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
