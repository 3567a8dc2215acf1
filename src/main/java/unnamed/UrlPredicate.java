/*
 * Tests uris one at a time: the scheme first, then the source's host rules against a fixed host.
 */
package unnamed;

import android.net.Uri;

import java.util.function.Predicate;

/** A proxy address of the scheme, in a rule covering the host (a wildcard, the host, a parent domain or "*.domain"). */
public final class UrlPredicate implements Predicate<Object> {
    public final PlaybackSource source;
    public final String host;
    public final String format;

    public UrlPredicate(PlaybackSource source, String host, String format) {
        this.source = source;
        this.host = host;
        this.format = format;
    }

    @Override
    public boolean test(Object value) {
        if (!PlaybackSource.hasScheme((Uri) value, format)) return false;
        // A source that matches every host skips the list.
        if (source.matchesHost) return true;
        for (Object item : source.getHosts()) {
            String name = ((String) item).startsWith("*.") ? ((String) item).substring(2) : (String) item;
            // A leading "*." is dropped and a dot is required: "*.example.com" matches
            // "cdn.example.com" and "example.com", but not "badexample.com".
            if (host.equals(name) || host.endsWith("." + name)) return true;
        }
        return false;
    }
}
