/*
 * Supplies the player's HTTP client, with the timeout and a default User-Agent taken from the
 * settings. The static cache and database fields are shared by every instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The player's data: one media cache (sized from the settings) and its database per process, and its http client. */
public final class PlayerSources {

    public static MediaCache cache;
    public static SqlDatabaseHelper database;

    /** Timeouts from the settings; requests without a User-Agent get the one set in the player settings. */
    public OkHttpClient getHttpFactory() {
        // Settings are read on each call, so a newly built client picks up a changed timeout.
        long timeout = Prefs.getTimeout();
        return HttpClients.client().newBuilder().connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).addInterceptor(chain -> {
            Request request = chain.request();
            String ua = Prefs.getUa();
            // A User-Agent already on the request always wins, and an empty setting adds none.
            if (!ua.isEmpty() && request.header("User-Agent") == null) request = request.newBuilder().header("User-Agent", ua).build();
            return chain.proceed(request);
        }).build();
    }
}
