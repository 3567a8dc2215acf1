/*
 * Builds NanoHTTPD responses for the local server. Text is sent with a fixed length, streams are
 * sent chunked, and notFound is a plain-text 404. status maps any integer code to a NanoHTTPD
 * status.
 */
package unnamed;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

public final class ResponseFactory {

    public static NanoHTTPD.Response newResponse(String text) {
        return newResponse(200, NanoHTTPD.MIME_PLAINTEXT, text);
    }

    public static NanoHTTPD.Response newResponse(int code, String mime, String text) {
        return NanoHTTPD.newFixedLengthResponse(status(code), mime, text);
    }

    public static NanoHTTPD.Response newResponse(int code, String mime, InputStream body) {
        // A stream of unknown length is sent chunked, so the server never needs its size.
        return NanoHTTPD.newChunkedResponse(status(code), mime, body);
    }

    public static NanoHTTPD.Response notFound() {
        return newResponse(404, NanoHTTPD.MIME_PLAINTEXT, "Not Found");
    }

    /** Any status code a spider or a canned response gives, not only the ones NanoHTTPD names. */
    public static NanoHTTPD.Response.IStatus status(int code) {
        NanoHTTPD.Response.Status known = NanoHTTPD.Response.Status.lookup(code);
        // A code that NanoHTTPD has a constant for uses that constant.
        if (known != null) return known;
        // Any other code gets an ad hoc status whose description is the code followed by a space
        // and whose request status is the code itself.
        return new NanoHTTPD.Response.IStatus() {
            @Override
            public String getDescription() {
                return code + " ";
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
    }
}
