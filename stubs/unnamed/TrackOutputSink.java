// Stand-in for the media engine's ExtractorOutput: only the type is used here.
package unnamed;

public interface TrackOutputSink {
}
