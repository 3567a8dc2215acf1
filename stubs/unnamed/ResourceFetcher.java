// Stand-in for Glide's DataFetcher: loads one piece of data for a decoder and releases it afterwards.
package unnamed;

public interface ResourceFetcher {
    void loadData(LoadPriority priority, FetchCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    /** The data source as Glide's DataSource ordinal + 1 (1 = LOCAL). */
    int getDataSource();
}
