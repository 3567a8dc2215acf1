/*
 * Accepts a Uri only when it has a host and PlaybackSource.hasScheme matches http or socks; a Uri
 * without a host always fails.
 */
package unnamed;

import android.net.Uri;

import java.util.function.Predicate;

/** Proxy-rule address tests by kind; 9: an http(s) or socks address with a host. */
public final class SourcePredicate implements Predicate<Object> {
    public final int kind;

    public SourcePredicate(PlaybackSource source, int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Uri uri = (Uri) value;
        return uri.getHost() != null && (PlaybackSource.hasScheme(uri, "http") || PlaybackSource.hasScheme(uri, "socks"));
    }
}
