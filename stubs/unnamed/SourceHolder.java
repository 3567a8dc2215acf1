// Stand-in for media3 BasePreloadManager.MediaSourceHolder: one queued item and its preloading source.
package unnamed;

public final class SourceHolder extends PreloadItem {
    public final PreloadingSource source;
    public boolean done;

    public SourceHolder(PreloadQueue queue, MediaEntry entry, PreloadingSource source) {
        super(new MediaKey(entry));
        this.source = source;
    }

    public PreloadingSource getSource() {
        return source;
    }
}
