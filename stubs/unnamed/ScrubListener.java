// Stand-in for androidx.media3.ui (TimeBar.OnScrubListener): only the members this project calls.
package unnamed;

public interface ScrubListener {

    void onScrubStart(SeekTimeBar timeBar, long position);

    void onScrubMove(SeekTimeBar timeBar, long position);

    void onScrubStop(SeekTimeBar timeBar, long position, boolean canceled);
}
