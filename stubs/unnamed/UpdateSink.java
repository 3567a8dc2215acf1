// Stand-in for a media library consumer of track updates (java.util.function.Consumer shape).
package unnamed;

public interface UpdateSink {
    void accept(TrackUpdate update);
}
