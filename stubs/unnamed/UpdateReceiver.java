// Stand-in for the media library object a track update is applied to.
package unnamed;

public interface UpdateReceiver {
    void apply(TrackUpdate update);
}
