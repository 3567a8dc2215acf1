/*
 * Maps a proxy Uri to a java.net.Proxy. A socks scheme gives a SOCKS proxy and any other scheme
 * gives HTTP. An address without an explicit port gives null.
 */
package unnamed;

import android.net.Uri;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.function.Function;

/** Proxy-rule conversions by kind; 5: an address to a java.net.Proxy (null without a port). */
public final class SourceFunction implements Function<Object, Object> {
    public final int kind;

    public SourceFunction(PlaybackSource source, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Uri uri = (Uri) value;
        if (uri.getPort() < 0) return null;
        Proxy.Type type = PlaybackSource.hasScheme(uri, "socks") ? Proxy.Type.SOCKS : Proxy.Type.HTTP;
        // createUnresolved keeps the host name as given, so no DNS lookup happens here.
        return new Proxy(type, InetSocketAddress.createUnresolved(uri.getHost(), uri.getPort()));
    }
}
