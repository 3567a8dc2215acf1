/*
 * Parses an answer body according to the kind given at construction. Only kind 13, a subtitle
 * search answer, is known; any other kind throws IOException. Kind 13 checks the status first,
 * then turns each entry of sub.subs into a SubtitleSearchItem whose children are the items of its
 * filelist.
 */
package unnamed;

import com.fongmi.android.tv.bean.SubtitleSearchItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Kind 13: a subtitle search answer {"status", "sub": {"subs": [{id, native_name, videoname, url, filelist}]}} into entries. */
public final class ResultParser {
    public final int kind;

    public ResultParser(int kind) {
        this.kind = kind;
    }

    public Object parse(String body) throws IOException {
        switch (kind) {
            case 13:
                // A body that is not a JSON object makes Gson throw a runtime exception, not an
                // IOException.
                JsonObject root = JsonParser.parseString(body).getAsJsonObject();
                // A missing status counts as 0, success; any other value throws IOException with
                // errmsg as its message, or an empty message when errmsg is absent.
                int status = root.has("status") ? root.get("status").getAsInt() : 0;
                if (status != 0) throw new IOException(text(root, "errmsg"));
                List<SubtitleSearchItem> items = new ArrayList<>();
                JsonObject sub = root.has("sub") ? root.getAsJsonObject("sub") : new JsonObject();
                // An answer without sub, or without subs, gives an empty list rather than an
                // error.
                if (!sub.has("subs")) return items;
                for (JsonElement element : sub.getAsJsonArray("subs")) {
                    JsonObject entry = element.getAsJsonObject();
                    List<SubtitleSearchItem> files = new ArrayList<>();
                    JsonArray list = entry.has("filelist") ? entry.getAsJsonArray("filelist") : new JsonArray();
                    // Each file becomes a child item named by f, with its url and the flag true,
                    // and no children of its own.
                    for (JsonElement file : list) files.add(SubtitleSearchItem.create(text(file.getAsJsonObject(), "f"), text(file.getAsJsonObject(), "url"), true, null));
                    // native_name is preferred, and videoname is used when native_name is empty or
                    // absent, so an entry with native_name "" and videoname "A" is named A.
                    String name = text(entry, "native_name").isEmpty() ? text(entry, "videoname") : text(entry, "native_name");
                    String url = text(entry, "url");
                    // The flag is true only when the entry has a non-empty url.
                    items.add(SubtitleSearchItem.create(name, url, !url.isEmpty(), files));
                }
                return items;
            default:
                throw new IOException("Unknown answer kind " + kind);
        }
    }

    private static String text(JsonObject object, String key) {
        // An absent key and a JSON null both read as the empty string; any other value goes
        // through Gson's getAsString.
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
