/*
 * Holds the app-wide ServiceHub used as the spider loader and runs a site's search. Spider sites
 * ask their spider; other sites get an HTTP GET on their API. Both answers are parsed by
 * Result.fromJson. clear empties the JS, jar and Python loaders kept in the hub's slots.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** The app's spider loader (ServiceHub kind 13) and the per-site search run through it. */
public final class SpiderLoader {
    public static final ServiceHub LOADER = new ServiceHub(13, (byte) 0);

    /** A site's search: a spider site (type 3) asks its spider, the others their API with wd=keyword. */
    public static Result load(String key, String keyword) throws Exception {
        Site site = ConfigStore.INSTANCE.getSite(key);
        if (site.getType() == 3) return Result.fromJson(site.spider().searchContent(keyword, false));
        return api(site, "wd", keyword);
    }

    /** A site API's answer to a GET with these query parameters (name, value, ...). */
    public static Result api(Site site, String... query) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(site.getApi()).newBuilder();
        // Parameters come as name/value pairs: api(site, "wd", "cat") adds wd=cat. An odd count
        // throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < query.length; i += 2) url.addQueryParameter(query[i], query[i + 1]);
        // try-with-resources closes the response once the body is read, even if reading or parsing
        // throws.
        try (Response response = HttpClients.client().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            return Result.fromJson(response.body().string());
        }
    }

    /** Destroys and forgets every spider (when the config changes). */
    public static void clear() {
        ((JarLoader) LOADER.secondary).clear();
        ((PyLoader) LOADER.tertiary).clear();
        ((JsLoader) LOADER.primary).clear();
    }
}
