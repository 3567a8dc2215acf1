/*
 * Serves canned responses listed in the current VOD config's JSON under "mock", keyed by request
 * path. The map is parsed again only when the config text differs from the last one seen, so
 * canHandle and serve reuse one parse per config. Access to the cached map is synchronized because
 * the server's request threads call it concurrently.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import fi.iki.elonen.NanoHTTPD;

/** Canned responses from the VOD config's "mock" object: path -> MockResponse {code, headers, content, buffer}. */
public final class MockHandler implements RouteHandler {
    private String json;
    private Map<String, MockResponse> mocks = Collections.emptyMap();

    private synchronized Map<String, MockResponse> mocks() {
        String text = ConfigStore.INSTANCE.getConfig().getJson();
        if (!Objects.equals(text, json)) {
            json = text;
            JsonObject config = text == null || text.isEmpty() ? null : new Gson().fromJson(text, JsonObject.class);
            JsonElement mock = config == null ? null : config.get("mock");
            // Gson maps each entry to a MockResponse; a null or empty config text, or one with no
            // mock key, yields an empty map, so canHandle answers false.
            Map<String, MockResponse> parsed = mock == null ? null : new Gson().fromJson(mock, new TypeToken<HashMap<String, MockResponse>>() {}.getType());
            mocks = parsed == null ? Collections.emptyMap() : parsed;
        }
        return mocks;
    }

    @Override
    public boolean canHandle(String path) {
        return mocks().containsKey(path);
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, String path, HashMap files) {
        MockResponse mock = mocks().get(path);
        // Status code, content type and body all come from the MockResponse getters.
        return ResponseFactory.newResponse(mock.getCode(), mock.getContentType(), mock.getBody());
    }
}
