/*
 * Callback interface that receives one SiteResult per site that finished loading.
 */
package unnamed;

/** Hears each site's search result, on the main thread. */
public interface LoadListener {

    void onLoaded(SiteResult result);
}
