/*
 * Lets the local server ask each route whether it takes a path, then have that route build the
 * response.
 */
package unnamed;

import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;

/** One route of the local server: whether it takes a path, and its answer (files: the parsed body). */
public interface RouteHandler {

    boolean canHandle(String path);

    NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, String path, HashMap files);
}
