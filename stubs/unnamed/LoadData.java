// Stand-in for media3-exoplayer MediaLoadData: what a load was for (the item) and its data type (1 media).
package unnamed;

public final class LoadData {
    public final int dataType;
    public final MediaEntry entry;

    public LoadData(int dataType, MediaEntry entry) {
        this.dataType = dataType;
        this.entry = entry;
    }
}
