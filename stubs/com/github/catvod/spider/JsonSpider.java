// Stand-in for a site's spider (what a spider jar, a JS or a Python script would provide): answers from local JSON data.
package com.github.catvod.spider;

import android.content.Context;
import android.net.Uri;

import com.github.catvod.crawler.Spider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The data, given as the spider's ext (inline JSON, a file path, a file:// or an http URL):
 * {"class":[{"type_id","type_name"}], "filters":{...}, "limit":20,
 *  "list":[{"vod_id","vod_name","type_id","vod_pic","vod_remarks","vod_content","vod_play_from","vod_play_url"}],
 *  "live":"m3u or txt text", "actions":{"actionId":{result}}, "player":{"episodeId":{result}}, "proxy":{"path":{"code","type","content"}}}.
 */
public class JsonSpider extends Spider {

    private JsonObject data = new JsonObject();

    /**
     * Unlike the base init(Context, String), which forwards to init(Context), this override never
     * calls init(Context) and ignores the context. A null or blank ext leaves data as the empty
     * object, so every call then answers as if there were no data.
     */
    @Override
    public void init(Context context, String extend) throws Exception {
        String source = extend == null ? "" : extend.trim();
        if (source.startsWith("{")) data = JsonParser.parseString(source).getAsJsonObject();
        else if (source.startsWith("http")) data = JsonParser.parseString(fetch(source)).getAsJsonObject();
        else if (!source.isEmpty()) data = JsonParser.parseString(read(source)).getAsJsonObject();
    }

    private static String fetch(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    private static String read(String path) throws Exception {
        File file = path.startsWith("file:") ? new File(Uri.parse(path).getPath()) : new File(path);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private JsonArray vods() {
        return data.has("list") ? data.getAsJsonArray("list") : new JsonArray();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static String result(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result.toString();
    }

    @Override
    public String homeContent(boolean filter) {
        JsonObject result = new JsonObject();
        result.add("class", data.has("class") ? data.get("class") : new JsonArray());
        if (filter && data.has("filters")) result.add("filters", data.get("filters"));
        result.add("list", vods());
        return result.toString();
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        JsonArray matched = new JsonArray();
        for (JsonElement item : vods()) if (tid.equals(text(item.getAsJsonObject(), "type_id"))) matched.add(item);
        int limit = data.has("limit") ? data.get("limit").getAsInt() : 20;
        int page = Math.max(1, Integer.parseInt(pg));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matched.size(), page * limit); i++) list.add(matched.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("page", page);
        result.addProperty("pagecount", Math.max(1, (matched.size() + limit - 1) / limit));
        result.addProperty("limit", limit);
        result.addProperty("total", matched.size());
        result.add("list", list);
        return result.toString();
    }

    @Override
    public String detailContent(List<String> ids) {
        JsonArray list = new JsonArray();
        for (JsonElement item : vods()) if (ids.contains(text(item.getAsJsonObject(), "vod_id"))) list.add(item);
        return result(list);
    }

    @Override
    public String searchContent(String key, boolean quick) {
        JsonArray list = new JsonArray();
        for (JsonElement item : vods()) if (text(item.getAsJsonObject(), "vod_name").contains(key)) list.add(item);
        return result(list);
    }

    /** An episode's id is its media URL, played without parsing, unless "player" has a result for it. */
    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        if (data.has("player") && data.getAsJsonObject("player").has(id)) return data.getAsJsonObject("player").get(id).toString();
        JsonObject result = new JsonObject();
        result.addProperty("parse", 0);
        result.addProperty("url", id);
        return result.toString();
    }

    @Override
    public String liveContent(String url) {
        return text(data, "live");
    }

    /** The action is an action id or a JSON object with "actionId"; the answer is that action's entry in "actions". */
    @Override
    public String action(String action) {
        String id = action.trim().startsWith("{") ? text(JsonParser.parseString(action).getAsJsonObject(), "actionId") : action;
        JsonObject actions = data.has("actions") ? data.getAsJsonObject("actions") : new JsonObject();
        return actions.has(id) ? actions.get(id).toString() : "";
    }

    /** Answers the entry named by the "path" parameter in "proxy", or 404. */
    @Override
    public Object[] proxy(Map<String, String> params) {
        JsonObject proxy = data.has("proxy") ? data.getAsJsonObject("proxy") : new JsonObject();
        String path = params.get("path");
        if (path == null || !proxy.has(path)) return new Object[]{404, "text/plain", new ByteArrayInputStream(new byte[0])};
        JsonObject entry = proxy.getAsJsonObject(path);
        int code = entry.has("code") ? entry.get("code").getAsInt() : 200;
        String type = entry.has("type") ? entry.get("type").getAsString() : "text/plain";
        return new Object[]{code, type, new ByteArrayInputStream(text(entry, "content").getBytes(StandardCharsets.UTF_8))};
    }

    /**
     * The base destroy does nothing, but this one drops the loaded data, so calls after it answer
     * as for an empty ext until init runs again.
     */
    @Override
    public void destroy() {
        data = new JsonObject();
    }
}
