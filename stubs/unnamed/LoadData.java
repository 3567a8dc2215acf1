// Stand-in for media3-exoplayer MediaLoadData: what a load was for (the item) and its data type (1 media).
package unnamed;

public final class LoadData {

    /**
     * Keeps neither argument; media3's MediaLoadData stores dataType as a field.
     */
    public LoadData(int dataType, MediaEntry entry) {
    }
}
