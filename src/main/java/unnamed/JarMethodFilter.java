/*
 * Passes every proxy-method entry whose jar key differs from the loader's recentJar, read at each
 * test; while recentJar is null every entry passes.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Predicate;

/** Kind 6: the proxy methods of the jars other than the recent one (that one was tried first). */
public final class JarMethodFilter implements Predicate<Map.Entry<String, Method>> {
    public final JarLoader loader;
    public final int kind;

    public JarMethodFilter(JarLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public boolean test(Map.Entry<String, Method> entry) {
        return !entry.getKey().equals(loader.recentJar);
    }
}
