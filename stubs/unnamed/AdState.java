// Stand-in for the media engine's AdPlaybackState (ad group times of a period): only the members this project calls.
package unnamed;

public final class AdState {
    public static final AdState NONE = new AdState(new long[0]);

    /** Ad group times in the period, ascending; Long.MIN_VALUE marks a group at the end. */
    public final long[] adGroupTimesUs;

    public AdState(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }

    public int indexAfter(long positionUs, long periodDurationUs) {
        if (positionUs == Long.MIN_VALUE || (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs)) {
            return -1;
        }
        // Groups whose ads were all played or skipped are not passed over here, unlike the media
        // engine.
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            long timeUs = adGroupTimesUs[i];
            if (timeUs == Long.MIN_VALUE || positionUs < timeUs) {
                return i;
            }
        }
        return -1;
    }
}
