// Stand-in for the media engine's seek index entry (the window around a seek position): only the members this project calls.
package unnamed;

public final class SeekEntry {
    public long startUs;
    public long endUs;
}
