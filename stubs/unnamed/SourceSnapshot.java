// Stand-in for media3 ExoPlayerImpl.MediaSourceHolderSnapshot: a playlist item's source and its latest timeline.
package unnamed;

public final class SourceSnapshot {
    public Timeline timeline;
}
