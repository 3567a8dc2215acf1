// Stand-in for the media engine's ExtractorOutput (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface TrackOutputSink {
}
