/*
 * Holds the two parts of such a key: the site key and the vod id.
 */
package unnamed;

/** A vod named by a controller's "VS:site|id" key. */
public final class SiteVodRef {
    public final String siteKey;
    public final String vodId;

    public SiteVodRef(String siteKey, String vodId) {
        this.siteKey = siteKey;
        this.vodId = vodId;
    }
}
