// Stand-in for androidx.media3.ui (TimeBar): only the members this project calls.
package unnamed;

public interface SeekTimeBar {

    void setKeyTimeIncrement(long time);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    void addListener(ScrubListener listener);

    void removeListener(ScrubListener listener);
}
