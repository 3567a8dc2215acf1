// Stand-in for the outside live sources and XMLTV guides a live config points at: a NanoHTTPD server on
// 127.0.0.1 serving the files of a local folder (stubs/data/live: live.json, live.m3u, live.txt, epg.xml,
// stream/...). In text files "{base}" becomes this server's base url and "{today}" today's date (yyyyMMdd).
package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class LiveSourceServer extends NanoHTTPD {
    private final File root;

    /** Port 0 picks a free port; getBaseUrl() then tells which. */
    public LiveSourceServer(int port, File root) {
        super("127.0.0.1", port);
        this.root = root;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        File file = new File(root, session.getUri()).getAbsoluteFile();
        if (!file.toPath().normalize().startsWith(root.getAbsoluteFile().toPath().normalize()) || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        try {
            String name = file.getName();
            String mime = mime(name);
            if (mime.startsWith("text/") || mime.endsWith("json") || mime.endsWith("xml") || mime.endsWith("mpegurl")) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("{base}", getBaseUrl())
                        .replace("{today}", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
                return newFixedLengthResponse(Response.Status.OK, mime, text);
            }
            return newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    static String mime(String name) {
        if (name.endsWith(".m3u") || name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".xml")) return "application/xml";
        if (name.endsWith(".txt")) return "text/plain";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".ts")) return "video/mp2t";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
