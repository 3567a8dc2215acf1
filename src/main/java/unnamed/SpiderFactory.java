/*
 * Builds the spider for a cache key: both kinds create a JsonSpider initialised with the app and
 * ext, and kind 0 first asks its PyLoader for its runtime. Any throw, there or in init, is logged
 * through SpiderDebug and returns a SpiderNull, so callers always get a spider, never an
 * exception.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.crawler.SpiderNull;
import com.github.catvod.spider.JsonSpider;

import java.util.function.Function;

/** Kind 0 a Python, kind 1 a JS spider; with no script engine here, the stand-in spider answers from the ext's data. */
public final class SpiderFactory implements Function<String, Spider> {
    public final int kind;
    public final Object loader;
    public final String ext;

    public SpiderFactory(PyLoader loader, String api, String key, String ext) {
        this.kind = 0;
        this.loader = loader;
        this.ext = ext;
    }

    public SpiderFactory(JsLoader loader, String api, String jar, String key, String ext) {
        this.kind = 1;
        this.loader = loader;
        this.ext = ext;
    }

    @Override
    public Spider apply(String cacheKey) {
        try {
            // The runtime is not kept; this call matters only in that a throw sends control to the
            // catch.
            if (kind == 0) ((PyLoader) loader).getRuntime();
            Spider spider = new JsonSpider();
            spider.init(App.get(), ext);
            return spider;
        } catch (Throwable e) {
            SpiderDebug.log(e);
            return new SpiderNull();
        }
    }
}
