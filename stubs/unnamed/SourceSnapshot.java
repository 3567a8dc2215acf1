// Stand-in for media3 ExoPlayerImpl.MediaSourceHolderSnapshot: a playlist item's source and its latest timeline.
package unnamed;

public final class SourceSnapshot {
    public final Object uid;
    public Timeline timeline;

    public SourceSnapshot(Object uid, Timeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
