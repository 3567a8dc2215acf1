/*
 * Keeps, per jar key, a class loader for a spider jar and that jar's static Proxy.proxy(Map)
 * method, beside a map of created spiders. getLoader builds each loader once: a remote jar is
 * downloaded into the cache under its key, a local one is used in place, and the app's own loader
 * stands in when there is no jar or loading fails. clear releases every spider and empties all
 * maps, so jars are loaded again on next use.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;

/** Spiders from jars: csp_Name is com.github.catvod.spider.Name in the site's jar, one class loader per jar key (no jar: the app's). */
public final class JarLoader {
    public final Map<String, Spider> spiders = new ConcurrentHashMap<>();
    public final Map<String, ClassLoader> loaders = new ConcurrentHashMap<>();
    public final Map<String, Method> proxyMethods = new ConcurrentHashMap<>();
    public String recentJar;

    public ClassLoader getLoader(String jarKey, String jar) {
        // computeIfAbsent on the ConcurrentHashMap runs load at most once per key; the app loader
        // stored after a failure stays until clear.
        return loaders.computeIfAbsent(jarKey, key -> load(key, jar));
    }

    private ClassLoader load(String jarKey, String jar) {
        ClassLoader parent = App.class.getClassLoader();
        // An empty jar means the classes come from the app itself.
        if (jar.isEmpty()) return parent;
        ClassLoader loader;
        try {
            // The dex engine is not here: the jar's classes come through a plain class loader.
            loader = new URLClassLoader(new URL[]{fetch(jarKey, jar.split(";")[0]).toURI().toURL()}, parent);
        } catch (Throwable e) {
            // A failed download or bad path is logged, and the key falls back to the app's loader.
            SpiderDebug.log(e);
            return parent;
        }
        try {
            // The proxy method is looked up once here and kept by jar key for later proxy
            // requests.
            proxyMethods.put(jarKey, loader.loadClass("com.github.catvod.spider.Proxy").getMethod("proxy", Map.class));
        } catch (ReflectiveOperationException e) {
            // A jar without a Proxy class has no proxy method.
        }
        return loader;
    }

    private static File fetch(String jarKey, String address) throws Exception {
        if (!address.startsWith("http")) return address.startsWith("file://") ? new File(address.substring(7)) : new File(address);
        // Remote jars land at cache/jar/<key>.jar, so one key always maps to one file name.
        File file = new File(new File(App.get().getCacheDir(), "jar"), jarKey + ".jar");
        file.getParentFile().mkdirs();
        try (Response response = HttpClients.client().newCall(new Request.Builder().url(address).build()).execute()) {
            // REPLACE_EXISTING overwrites an earlier download under the same key.
            Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    public void clear() {
        // Each spider is handed to DispatchConsumer kind 12 before the maps are emptied.
        spiders.values().forEach(new DispatchConsumer(12));
        spiders.clear();
        loaders.clear();
        proxyMethods.clear();
        // recentJar names the jar JarMethodFilter skips, so it is reset along with the maps.
        recentJar = null;
    }
}
