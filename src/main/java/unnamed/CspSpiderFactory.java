/*
 * Supplies a spider for a cache key: it loads a class from the jar's class loader, constructs it
 * and calls init with the site's ext. Any failure is logged and yields a SpiderNull, so callers
 * always get a spider.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.crawler.SpiderNull;

import java.util.function.Function;

/** Builds a csp_ spider from its jar's class loader and initialises it with the site's ext. */
public final class CspSpiderFactory implements Function<String, Spider> {
    public final JarLoader loader;
    public final String jarKey;
    public final String jar;
    public final String api;
    public final String ext;

    public CspSpiderFactory(JarLoader loader, String jarKey, String jar, String api, String key, String ext) {
        this.loader = loader;
        this.jarKey = jarKey;
        this.jar = jar;
        this.api = api;
        this.ext = ext;
    }

    @Override
    public Spider apply(String cacheKey) {
        try {
            ClassLoader classLoader = loader.getLoader(jarKey, jar);
            // The class name is api with its first four characters dropped, so csp_Demo loads
            // com.github.catvod.spider.Demo through its no-argument constructor.
            Spider spider = (Spider) classLoader.loadClass("com.github.catvod.spider." + api.substring(4)).getDeclaredConstructor().newInstance();
            spider.init(App.get(), ext);
            return spider;
        } catch (Throwable e) {
            SpiderDebug.log(e);
            return new SpiderNull();
        }
    }
}
