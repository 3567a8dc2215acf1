// Stand-in for the video and audio sites' info services: a NanoHTTPD server on 127.0.0.1 answering
// from a local JSON data file {"videos": {id: info}, "streams": {name: {"url": ...}}}.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

public class VideoInfoServer extends NanoHTTPD {
    private final JsonObject data;

    /** Port 0 picks a free port; getBaseUrl() then tells which. */
    public VideoInfoServer(int port, File dataFile) throws IOException {
        super("127.0.0.1", port);
        data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        JsonElement found = null;
        if (path.equals("/video")) {
            List<String> url = session.getParameters().get("url");
            String id = url == null ? null : videoId(url.get(0));
            found = id == null ? null : section("videos").get(id);
        } else if (path.startsWith("/stream/")) {
            found = section("streams").get(path.substring("/stream/".length()));
        }
        if (found == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "{\"error\":\"not found\"}");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", found.toString());
    }

    private JsonObject section(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : new JsonObject();
    }

    /** The v= query value (watch?v=ID), else the last path segment (youtu.be/ID, /shorts/ID, /live/ID). */
    static String videoId(String link) {
        try {
            URI uri = URI.create(link.trim());
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    if (pair.startsWith("v=")) {
                        return pair.substring(2);
                    }
                }
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
