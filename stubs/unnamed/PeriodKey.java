// Stand-in for the media engine's MediaPeriodId (a period of a timeline, with its ad position): only the members this project calls.
package unnamed;

import java.util.Objects;

public final class PeriodKey {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public PeriodKey(Object uid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PeriodKey)) return false;
        PeriodKey other = (PeriodKey) obj;
        // No window sequence number is compared here, unlike MediaPeriodId, whose equality also
        // needs the same windowSequenceNumber.
        return uid.equals(other.uid) && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex, adIndexInAdGroup, nextAdGroupIndex);
    }

    // TaskRunnable2 kind 19.
    public boolean matches(PeriodKey other) {
        return equals(other);
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
