// Stand-in for the subtitle search service (its /v1/sub/search API and file downloads): a NanoHTTPD
// server on 127.0.0.1 answering from a local JSON file {"token": required token or "" for any,
// "subs": [{"id", "native_name", "videoname", "files": [{"f", "text"} or {"f", "entries": [{"f", "text"}]}]}]}.
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class SubtitleServer extends NanoHTTPD {
    private final JsonObject data;

    /** Port 0 picks a free port; getBaseUrl() then tells which. */
    public SubtitleServer(int port, File dataFile) throws IOException {
        super("127.0.0.1", port);
        data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        if (path.equals("/v1/sub/search")) return json(search(session.getParms()));
        String[] parts = path.split("/");
        // /file/<entry id>/<file index>, or /file/<entry id>/all for the entry's files as one zip
        if (parts.length == 4 && parts[1].equals("file")) {
            JsonObject entry = entry(parts[2]);
            JsonArray files = entry == null ? new JsonArray() : entry.getAsJsonArray("files");
            if (parts[3].equals("all")) return entry == null ? notFound() : bytes(zip(files));
            int index = parts[3].matches("\\d+") ? Integer.parseInt(parts[3]) : -1;
            if (index >= 0 && index < files.size()) return bytes(content(files.get(index).getAsJsonObject()));
        }
        return notFound();
    }

    /** One page (pos, cnt up to 15) of the entries whose native name holds every word of q. */
    private JsonObject search(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        String token = params.getOrDefault("token", "");
        String wanted = data.has("token") ? data.get("token").getAsString() : "";
        if (token.isEmpty() || (!wanted.isEmpty() && !wanted.equals(token))) {
            answer.addProperty("status", 101);
            answer.addProperty("errmsg", "invalid token");
            return answer;
        }
        String[] words = params.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("subs")) {
            String name = element.getAsJsonObject().get("native_name").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) all &= name.contains(word);
            if (all) found.add(element.getAsJsonObject());
        }
        int pos = number(params.get("pos"), 0);
        int cnt = Math.min(number(params.get("cnt"), 15), 15);
        boolean fileList = "1".equals(params.get("filelist"));
        JsonArray subs = new JsonArray();
        for (int i = Math.max(pos, 0); i < Math.min(pos + cnt, found.size()); i++) subs.add(describe(found.get(i), fileList));
        JsonObject sub = new JsonObject();
        sub.add("subs", subs);
        answer.addProperty("status", 0);
        answer.add("sub", sub);
        return answer;
    }

    private JsonObject describe(JsonObject entry, boolean fileList) {
        String id = entry.get("id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("native_name", entry.get("native_name").getAsString());
        out.addProperty("videoname", entry.get("videoname").getAsString());
        out.addProperty("url", getBaseUrl() + "/file/" + id + "/all");
        if (!fileList) return out;
        JsonArray list = new JsonArray();
        JsonArray files = entry.getAsJsonArray("files");
        for (int i = 0; i < files.size(); i++) {
            JsonObject file = new JsonObject();
            file.addProperty("f", files.get(i).getAsJsonObject().get("f").getAsString());
            file.addProperty("url", getBaseUrl() + "/file/" + id + "/" + i);
            list.add(file);
        }
        out.add("filelist", list);
        return out;
    }

    private JsonObject entry(String id) {
        for (JsonElement element : data.getAsJsonArray("subs")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** A text file's bytes, or a zip of its entries. */
    private static byte[] content(JsonObject file) {
        return file.has("entries") ? zip(file.getAsJsonArray("entries")) : file.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] zip(JsonArray files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (JsonElement element : files) {
                JsonObject file = element.getAsJsonObject();
                if (file.has("entries")) continue;
                out.putNextEntry(new ZipEntry(file.get("f").getAsString()));
                out.write(content(file));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static int number(String text, int fallback) {
        return text != null && text.matches("-?\\d+") ? Integer.parseInt(text) : fallback;
    }

    private static Response json(JsonObject body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", body.toString());
    }

    private static Response bytes(byte[] body) {
        return newFixedLengthResponse(Response.Status.OK, "application/octet-stream", new ByteArrayInputStream(body), body.length);
    }

    private static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
    }
}
