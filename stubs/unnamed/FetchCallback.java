// Stand-in for Glide's DataFetcher.DataCallback: receives the loaded data or the failure.
package unnamed;

public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
