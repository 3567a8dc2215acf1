// Stand-in for the extractor's JSON library object (nanojson JsonObject): a string-keyed map with typed getters.
package unnamed;

import java.util.LinkedHashMap;

public class JsonMap extends LinkedHashMap<String, Object> {

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String s ? s : defaultValue;
    }

    public JsonMap getObject(String key) {
        Object value = get(key);
        return value instanceof JsonMap map ? map : new JsonMap();
    }

    /** The object under key, or null when the key holds none. */
    public JsonMap childMap(String key) {
        Object value = get(key);
        return value instanceof JsonMap map ? map : null;
    }
}
