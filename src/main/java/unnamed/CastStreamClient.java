/*
 * Bridges jUPnP's StreamClient to OkHttp. sendRequest copies the URI, every header value and any
 * body into an OkHttp request, and executes it synchronously on HttpClients.client(). Status,
 * headers and body are then copied back into a StreamResponseMessage. TaskConsumer kinds 5 and 6
 * copy the headers in each direction. An IOException is logged and turns into null, and stop does
 * nothing.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jupnp.model.message.StreamRequestMessage;
import org.jupnp.model.message.StreamResponseMessage;
import org.jupnp.model.message.UpnpHeaders;
import org.jupnp.model.message.UpnpMessage;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.transport.spi.AbstractStreamClientConfiguration;
import org.jupnp.transport.spi.StreamClient;
import org.jupnp.transport.spi.StreamClientConfiguration;

/** UPnP requests (descriptions, SOAP actions) sent with the app's OkHttp client; no answer gives null. */
public final class CastStreamClient implements StreamClient<StreamClientConfiguration> {
    public final StreamClientConfiguration configuration;

    public CastStreamClient(ExecutorService executor) {
        // An empty anonymous subclass keeps the defaults of AbstractStreamClientConfiguration,
        // apart from the given executor.
        this.configuration = new AbstractStreamClientConfiguration(executor) {
        };
    }

    @Override
    public StreamResponseMessage sendRequest(StreamRequestMessage request) {
        Request.Builder builder = new Request.Builder().url(request.getOperation().getURI().toString());
        for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
            // Each value of a repeated header is passed on separately.
            header.getValue().forEach(new TaskConsumer(builder, header.getKey(), 5));
        }
        // A request without a body passes null. The null MediaType adds no Content-Type of its
        // own, so only a copied Content-Type header is sent.
        builder.method(request.getOperation().getHttpMethodName(), request.hasBody() ? RequestBody.create(request.getBodyBytes(), (MediaType) null) : null);
        // try-with-resources closes the response after its body is read, releasing the connection.
        try (Response response = HttpClients.client().newCall(builder.build()).execute()) {
            StreamResponseMessage message = new StreamResponseMessage(new UpnpResponse(response.code(), response.message()));
            UpnpHeaders headers = new UpnpHeaders();
            response.headers().names().forEach(new TaskConsumer(response, headers, 6));
            message.setHeaders(headers);
            // The whole body is read into memory, and an empty body is left unset on the message.
            byte[] body = response.body().bytes();
            if (body.length > 0) {
                // Text or untyped content is stored as characters for jUPnP's parsers, and other
                // content stays as bytes.
                if (message.isContentTypeMissingOrText()) message.setBodyCharacters(body);
                else message.setBody(UpnpMessage.BodyType.BYTES, body);
            }
            return message;
        } catch (IOException e) {
            Log.w("CastStreamClient", "No answer from " + request.getUri(), e);
            // A null return tells jUPnP that no response arrived.
            return null;
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public StreamClientConfiguration getConfiguration() {
        return configuration;
    }
}
