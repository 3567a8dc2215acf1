// Stand-in for androidx.media3.ui (TimeBar): only the members this project calls.
package unnamed;

public interface SeekTimeBar {

    void setKeyTimeIncrement(long time);

    void setPosition(long position);

    void setDuration(long duration);
}
