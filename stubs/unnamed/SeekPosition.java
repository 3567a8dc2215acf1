// Stand-in for the media engine's PositionHolder (where an extractor wants to read next): only the members this project calls.
package unnamed;

public final class SeekPosition {
}
