/*
 * Creates requests on the shared client and tags each one, so cancel can later stop every queued
 * or running call with that tag. Requests tagged for the subtitle service are redirected to the
 * server from the settings.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** Tagged calls on the app's shared client (HttpClients), cancelled by tag. */
public final class Http {
    public static Call newCall(String url, String tag) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // url.
        HttpUrl target = HttpUrl.get(url);
        // Requests of the subtitle service go to the server the settings name, when they name one.
        HttpUrl server = HttpUrl.parse(Prefs.getSubtitleServer());
        if (server != null && SubtitleRepository.TAG.equals(tag)) {
            // Only the scheme, host and port change; the path and query of the request stay the
            // same.
            target = target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        }
        return HttpClients.client().newCall(new Request.Builder().url(target).tag(tag).build());
    }

    public static void cancel(String tag) {
        // Queued calls are cancelled before running ones. tag must not be null, and calls without
        // a tag never match.
        for (Call call : HttpClients.client().dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : HttpClients.client().dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }
}
