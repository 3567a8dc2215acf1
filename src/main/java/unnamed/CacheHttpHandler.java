/*
 * Serves "/cache" requests by reading, writing or deleting one string in the preferences store.
 * The "do" parameter picks the action, and cacheKey names the entry from the "rule" and "key"
 * parameters.
 */
package unnamed;

import android.text.TextUtils;

import fi.iki.elonen.NanoHTTPD;

import java.util.HashMap;
import java.util.Map;

public final class CacheHttpHandler implements RouteHandler {

    // Builds "cache_[rule_]key"
    public static String cacheKey(String rule, String str) {
        // TextUtils.isEmpty treats null like empty, so a null rule with key "a" gives "cache_a".
        return Utils.concat(new StringBuilder("cache_"), TextUtils.isEmpty(rule) ? "" : MathUtil.withSeparator(rule, "_"), str);
    }

    @Override
    public final boolean canHandle(String str) {
        return str.startsWith("/cache");
    }

    /**
     * Only "get" returns the stored value; "set", "del" and any other or missing action answer
     * "OK". Prefs.put takes the value before the key.
     */
    @Override
    public final NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, String str, HashMap map) {
        Map<String, String> p = session.getParms();
        String action = p.get("do");
        String rule = p.get("rule");
        String keyName = p.get("key");
        if ("get".equals(action)) {
            return ResponseFactory.newResponse(Prefs.getString(cacheKey(rule, keyName)));
        }
        if ("set".equals(action)) {
            Prefs.put(p.get("value"), cacheKey(rule, keyName));
        }
        if ("del".equals(action)) {
            Prefs.getPreferences().edit().remove(cacheKey(rule, keyName)).apply();
        }
        return ResponseFactory.newResponse("OK");
    }
}
