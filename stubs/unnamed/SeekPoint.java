// Stand-in for the media engine's SeekMap.SeekPoints (a time and the byte position to read from): only the members this project calls.
package unnamed;

public final class SeekPoint {
}
