// Stand-in for media3-exoplayer DefaultMediaSourceFactory: sources that read their item through the given data sources.
package unnamed;

public final class MediaSourceFactory implements SourceFactory {
    public final DataSourceFactory dataSources;

    public MediaSourceFactory(DataSourceFactory dataSources) {
        this.dataSources = dataSources;
    }

    @Override
    public SourceHandle create(MediaEntry entry) {
        return new SourceHandle(entry, dataSources);
    }
}
