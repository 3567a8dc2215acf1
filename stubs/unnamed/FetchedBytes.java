// Stand-in for the media engine's DRM key response: the bytes a key request returned, with its load record.
package unnamed;

public final class FetchedBytes implements ResultValue {
    public LoadRecord loadRecord;

    public FetchedBytes(byte[] data, int type) {
    }
}
