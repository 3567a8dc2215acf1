/*
 * Holds JS spiders by site key and the key used last. clear passes each spider to DispatchConsumer
 * kind 12, then empties the map and forgets the key. The stored kind is not read here.
 */
package unnamed;

import com.github.catvod.crawler.Spider;

import java.util.concurrent.ConcurrentHashMap;

/** JS spiders by site key, and the key of the one used last (proxy "do=js" goes to it). */
public final class JsLoader {
    public final int kind;
    public final ConcurrentHashMap<String, Spider> spiders = new ConcurrentHashMap<>();
    public String recentKey;

    public JsLoader(int kind) {
        this.kind = kind;
    }

    public void clear() {
        spiders.values().forEach(new DispatchConsumer(12));
        spiders.clear();
        recentKey = null;
    }
}
