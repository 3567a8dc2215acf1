/*
 * Keeps one lazily started jUPnP service in a static field, built from CastConfiguration with
 * CastRegistry as its registry. search adds a listener, replays cached renderers to it and sends a
 * MediaRenderer search. send subscribes to the chosen renderer's events and starts CastSender's
 * SetAVTransportURI-then-Play chain. stop removes the listener and shuts the service down. get and
 * stop are synchronized, so two first calls cannot start two services.
 */
package unnamed;

import android.text.TextUtils;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.header.UDADeviceTypeHeader;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.protocol.ProtocolFactory;
import org.jupnp.registry.Registry;
import org.jupnp.registry.RegistryListener;

/** The cast screen's UPnP control point: finds renderers (devices with an AVTransport) and sends them a url to play. */
public final class CastService {
    public static final UDAServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");
    public static final UDADeviceType RENDERER = new UDADeviceType("MediaRenderer");
    /**
     * Null before the first get and again after stop.
     */
    private static UpnpServiceImpl service;

    /** Started on first use (its start searches for every device). */
    public static synchronized UpnpService get() {
        if (service == null) {
            // The anonymous subclass swaps in CastRegistry, so discovery failures reach the
            // listeners.
            service = new UpnpServiceImpl(new CastConfiguration()) {
                @Override
                protected Registry createRegistry(ProtocolFactory protocolFactory) {
                    return new CastRegistry(this);
                }
            };
            service.startup();
        }
        return service;
    }

    /** The listener hears of the renderers known so far, then of those a new search finds. */
    public static void search(RegistryListener listener) {
        Registry registry = get().getRegistry();
        registry.addListener(listener);
        // Cached devices are filtered to those offering AVTransport, and only remote ones are
        // replayed.
        for (Device device : registry.getDevices(AV_TRANSPORT)) {
            if (device instanceof RemoteDevice) listener.remoteDeviceAdded(registry, (RemoteDevice) device);
        }
        get().getControlPoint().search(new UDADeviceTypeHeader(RENDERER));
    }

    /** The cast screen closed: the listener goes and the service stops (the next search starts a new one). */
    public static synchronized void stop(RegistryListener listener) {
        // Calling stop with no service running does nothing.
        if (service == null) return;
        service.getRegistry().removeListener(listener);
        // Shutdown runs under the class lock, and the next get builds a fresh service.
        service.shutdown();
        service = null;
    }

    /** Subscribes to the renderer's events, then SetAVTransportURI (with a DIDL-Lite title) and Play; the sender reports the outcome. */
    public static void send(RemoteDevice device, String url, String title, CastSender.Callback callback) {
        // For a device without AVTransport, transport is null and the following lines throw
        // NullPointerException.
        Service transport = device.findService(AV_TRANSPORT);
        get().getControlPoint().execute(new CastEvents(transport, callback));
        ActionInvocation invocation = new ActionInvocation(transport.getAction("SetAVTransportURI"));
        invocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        invocation.setInput("CurrentURI", url);
        // The metadata carries the title, so the renderer gets it along with the url.
        invocation.setInput("CurrentURIMetaData", metadata(url, title));
        get().getControlPoint().execute(new CastSender(invocation, transport, callback));
    }

    /**
     * Both title and url are HTML-encoded, so "a&b" becomes "a&amp;b" inside the XML; the item is
     * always classed as a video.
     */
    public static String metadata(String url, String title) {
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>" + TextUtils.htmlEncode(title) + "</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class><res protocolInfo=\"http-get:*:video/*:*\">" + TextUtils.htmlEncode(url) + "</res></item></DIDL-Lite>";
    }
}
