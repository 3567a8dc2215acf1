package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's spider loader (ServiceHub kind 13) and the per-site search run through it. */
public final class SpiderLoader {
    public static final ServiceHub LOADER = new ServiceHub(13, (byte) 0);

    /** A site's search: a spider site (type 3) asks its spider, the others their API with wd=keyword. */
    public static Result load(String key, String keyword) throws Exception {
        Site site = ConfigStore.INSTANCE.getSite(key);
        if (site.getType() == 3) return Result.fromJson(site.spider().searchContent(keyword, false));
        HttpUrl url = HttpUrl.get(site.getApi()).newBuilder().addQueryParameter("wd", keyword).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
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
