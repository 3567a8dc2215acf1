// Stand-in for Glide's DataRewinder.Factory: makes a rewinder (DataFetcher) for data of one class.
package unnamed;

public interface DataFetcherFactory {
    Class getDataClass();

    DataFetcher build(Object data);
}
