// Stand-in for the media engine's int-valued sample entry: only the members this project calls.
package unnamed;

public class SampleEntry {
    public int value;
}
