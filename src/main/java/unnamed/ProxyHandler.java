/*
 * Answers the local server's /proxy route by passing the request's query parameters to the spider
 * loader and turning its array answer into an HTTP response. The answer holds a status code, a
 * MIME type, a body stream and optional headers. No answer gives 404, and any thrown exception
 * gives 500 with the exception's message.
 */
package unnamed;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/** /proxy: the request's parameters go to the spiders (ServiceHub kind 13); they answer {code, type, body[, headers]}. */
public final class ProxyHandler implements RouteHandler {

    @Override
    public boolean canHandle(String path) {
        return path.equals("/proxy");
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, String path, HashMap files) {
        try {
            // The loader receives a fresh mutable copy of the parameters.
            Map<String, String> params = new HashMap<>(session.getParms());
            Object[] answer = SpiderLoader.LOADER.proxyRequest(params);
            if (answer == null) return ResponseFactory.notFound();
            // The first three entries must be an Integer, a String and an InputStream; any other
            // type throws ClassCastException, which the catch below turns into a 500, and the
            // stream is sent chunked.
            NanoHTTPD.Response response = ResponseFactory.newResponse((Integer) answer[0], (String) answer[1], (InputStream) answer[2]);
            // A fourth entry is optional and is used only when it is a Map; each key and value
            // becomes a header through toString.
            if (answer.length > 3 && answer[3] instanceof Map) {
                for (Map.Entry<?, ?> header : ((Map<?, ?>) answer[3]).entrySet()) response.addHeader(header.getKey().toString(), header.getValue().toString());
            }
            return response;
        } catch (Exception e) {
            // String.valueOf turns an exception without a message into the text "null" instead of
            // failing.
            return ResponseFactory.newResponse(500, NanoHTTPD.MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }
}
