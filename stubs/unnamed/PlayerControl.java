// Stand-in for the media engine's Player (the position queries of the period tracker): only the members this project calls.
package unnamed;

public interface PlayerControl {

    Timeline currentTimeline();

    int currentPeriodIndex();

    boolean isPlayingAd();

    int currentAdGroupIndex();

    int currentAdIndexInAdGroup();

    long getCurrentPosition();
}
