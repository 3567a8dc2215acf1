package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

/** The app's HTTP server on 127.0.0.1 (setting "server_port", 9978, or the next free of ten): config mocks, /cache, /proxy, /file. */
public final class LocalServer extends NanoHTTPD {
    /**
     * Set only by launch after a successful start; it stays null if none of the ten ports could be
     * opened.
     */
    private static LocalServer server;
    private final List<RouteHandler> routes = Arrays.asList(new MockHandler(), new CacheHttpHandler(), new ProxyHandler(), new FileListHandler());

    private LocalServer(int port) {
        super("127.0.0.1", port);
    }

    public static synchronized LocalServer get() {
        return server;
    }

    public static synchronized void launch() {
        // Prevents a second start; launch and get share the class lock, so callers see a fully
        // started server.
        if (server != null) return;
        int port = Prefs.getInt(9978, "server_port");
        for (int i = 0; i < 10; i++) {
            LocalServer candidate = new LocalServer(port + i);
            try {
                candidate.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
                server = candidate;
                return;
            } catch (IOException e) {
                // The failed candidate is stopped before the next port is tried, e.g. 9978 busy,
                // then 9979.
                candidate.stop();
            }
        }
    }

    public String getAddress(String path) {
        return "http://127.0.0.1:" + getListeningPort() + path;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        HashMap<String, String> files = new HashMap<>();
        try {
            // POST bodies are parsed before routing, so handlers receive the uploaded files in the
            // map; a parse failure answers 400 with the error message.
            if (session.getMethod() == Method.POST) session.parseBody(files);
        } catch (IOException | ResponseException e) {
            return ResponseFactory.newResponse(400, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
        // Order matters: a mock defined for a path shadows the cache, proxy and file handlers.
        for (RouteHandler route : routes) if (route.canHandle(path)) return route.serve(session, path, files);
        return ResponseFactory.notFound();
    }
}
