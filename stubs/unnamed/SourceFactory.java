// Stand-in for media3-exoplayer MediaSource.Factory: the source of a media item.
package unnamed;

public interface SourceFactory {
    SourceHandle create(MediaEntry entry);
}
