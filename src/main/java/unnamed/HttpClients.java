/*
 * Builds the app's one OkHttpClient from a base client with a 15 s connect timeout and a 30 s read
 * timeout. For each route the proxy selector tries the config's rules in order and uses the first
 * proxy one yields, otherwise it connects directly. Each host lookup rereads the doh setting and
 * resolves through a DnsOverHttps built on the base client, or through the system when the setting
 * is not a url.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.dnsoverhttps.DnsOverHttps;

/** The app's one HTTP client: proxies from the config's rules, names resolved by the chosen DoH server (setting doh) or the system. */
public final class HttpClients {
    /**
     * The DoH resolver is built on this base client, not CLIENT, so its own requests bypass the
     * rule proxies and do not feed their lookups back into lookup.
     */
    private static final OkHttpClient BASE = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final OkHttpClient CLIENT = BASE.newBuilder().proxySelector(new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            for (PlaybackSource rule : ConfigStore.INSTANCE.getRules()) {
                // Any scheme: the url's own scheme makes the proxy http or socks.
                String url = rule.findUrl("", uri.getHost());
                // SourceFunction kind 5 turns the rule's url into a Proxy, or into null, in which
                // case the next rule is tried; a rule with no url for the host is skipped.
                Object proxy = url == null ? null : new SourceFunction(rule, 5).apply(Uri.parse(url));
                if (proxy != null) return List.of((Proxy) proxy);
            }
            return List.of(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }).dns(HttpClients::lookup).build();
    private static DnsOverHttps doh;

    public static OkHttpClient client() {
        return CLIENT;
    }

    private static List<InetAddress> lookup(String host) throws UnknownHostException {
        // The setting is read on every lookup, so a new DoH choice applies to the next new
        // connection.
        HttpUrl url = HttpUrl.parse(Prefs.getString("doh"));
        // A setting that does not parse as an http or https url falls back to system DNS.
        if (url == null) return Dns.SYSTEM.lookup(host);
        DnsOverHttps dns = doh;
        // The cached resolver is reused while its url matches the setting and rebuilt only when
        // the chosen server has changed.
        if (dns == null || !dns.url().equals(url)) doh = dns = new DnsOverHttps.Builder().client(BASE).url(url).build();
        return dns.lookup(host);
    }

    /** A GET of the url with the given request headers. */
    public static Call newCall(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        // addHeader keeps repeated names, and the headers map must not be null.
        for (Map.Entry<String, String> header : headers.entrySet()) builder.addHeader(header.getKey(), header.getValue());
        // These requests are built on CLIENT, so they also follow the proxy rules and the DoH
        // setting.
        return CLIENT.newCall(builder.build());
    }
}
