/*
 * Serves one incoming HTTP/1.1 request by hand. It reads the request line and headers byte by
 * byte, and reads exactly Content-Length body bytes when that header is present. The result is a
 * StreamRequestMessage for jUPnP's process. The response, or a 404 when process returns null, is
 * written with a recomputed Content-Length and Connection: close. Any exception goes to
 * responseException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.jupnp.model.message.StreamRequestMessage;
import org.jupnp.model.message.StreamResponseMessage;
import org.jupnp.model.message.UpnpHeaders;
import org.jupnp.model.message.UpnpMessage;
import org.jupnp.model.message.UpnpRequest;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.protocol.ProtocolFactory;
import org.jupnp.transport.spi.UpnpStream;

/** One HTTP exchange on an accepted socket: the request is read, handed to jUPnP with the socket as its connection, and the answer written back. */
public final class CastStream extends UpnpStream {
    public final Socket socket;

    public CastStream(ProtocolFactory protocolFactory, Socket socket) {
        super(protocolFactory);
        this.socket = socket;
    }

    @Override
    public void run() {
        // try-with-resources closes the socket after the response or on any error, so each
        // connection carries exactly one exchange.
        try (Socket client = socket) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            // The request line is split on spaces: "NOTIFY /cb HTTP/1.1" gives method NOTIFY and
            // URI /cb, and the version is ignored. A line with fewer than two parts throws, ending
            // in responseException.
            String[] line = readLine(in).split(" ");
            StreamRequestMessage request = new StreamRequestMessage(UpnpRequest.Method.getByHttpName(line[0]), URI.create(line[1]));
            UpnpHeaders headers = new UpnpHeaders();
            // Headers end at the first empty line. At end of stream readLine also returns an empty
            // string, so a truncated header block ends the loop.
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                // Splits at the first colon: "SID: uuid:1" gives name SID and value "uuid:1". A
                // line without a colon gives -1 and substring throws.
                headers.add(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
            request.setHeaders(headers);
            request.setConnection(new SocketConnection(client));
            String length = headers.getFirstHeader("Content-Length");
            if (length != null) {
                // readNBytes stops early at end of stream, so a short body is passed on short; a
                // non-numeric length throws NumberFormatException.
                byte[] body = in.readNBytes(Integer.parseInt(length.trim()));
                // Text or untyped bodies become characters for jUPnP's parsing, and all others
                // stay bytes.
                if (request.isContentTypeMissingOrText()) request.setBodyCharacters(body);
                else request.setBody(UpnpMessage.BodyType.BYTES, body);
            }
            StreamResponseMessage response = process(request);
            // A null from process is answered with 404, so the client still gets a reply.
            if (response == null) response = new StreamResponseMessage(UpnpResponse.Status.NOT_FOUND);
            write(client.getOutputStream(), response);
            // responseSent runs only after the bytes are flushed.
            responseSent(response);
        } catch (Exception e) {
            responseException(e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads up to a newline and drops every CR, so both CRLF and bare LF endings work; the
        // newline is consumed but not returned.
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) if (b != '\r') line.write(b);
        // ISO-8859-1 maps each byte to one char, so no header byte is lost or rejected.
        return line.toString(StandardCharsets.ISO_8859_1.name());
    }

    private static void write(OutputStream out, StreamResponseMessage response) throws IOException {
        UpnpResponse status = response.getOperation();
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status.getStatusCode()).append(' ').append(status.getStatusMessage()).append("\r\n");
        for (Map.Entry<String, List<String>> header : response.getHeaders().entrySet()) {
            // The message's own Content-Length is skipped and a fresh one is written from the
            // actual body, so the two never disagree.
            if (header.getKey().equalsIgnoreCase("Content-Length")) continue;
            for (String value : header.getValue()) head.append(header.getKey()).append(": ").append(value).append("\r\n");
        }
        // A response without a body gets Content-Length: 0.
        byte[] body = response.hasBody() ? response.getBodyBytes() : new byte[0];
        head.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
