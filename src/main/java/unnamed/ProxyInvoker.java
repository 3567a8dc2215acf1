/*
 * Invokes one jar's static proxy method, the map entry's value, with the request parameters and
 * returns its array answer. Any throwable is logged and answered with null.
 */
package unnamed;

import com.github.catvod.crawler.SpiderDebug;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Function;

/** Calls one jar's static proxy(Map) with the request; a failure answers null. */
public final class ProxyInvoker implements Function<Map.Entry<String, Method>, Object[]> {
    public final Map params;

    public ProxyInvoker(JarLoader loader, Map params) {
        this.params = params;
    }

    @Override
    public Object[] apply(Map.Entry<String, Method> entry) {
        try {
            // The method is static, so the receiver is null; a return value that is not an
            // Object[] fails the cast inside the try and also ends as null.
            return (Object[]) entry.getValue().invoke(null, params);
        } catch (Throwable e) {
            SpiderDebug.log(e);
            return null;
        }
    }
}
