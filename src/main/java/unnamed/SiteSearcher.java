/*
 * Holds the ResultChannel whose queue SiteRunnable drains after a failure.
 */
package unnamed;

/** A site search's failures, each posted as the site's empty result (CleanupConsumer kind 1). */
public final class SiteSearcher {
    public final ResultChannel results = new ResultChannel();
}
