// Stand-in for a DLNA media renderer on the network (a TV or a box): on 127.0.0.1 it answers an SSDP search, serves its device and AVTransport descriptions, records the AVTransport actions it is sent, and calls its event subscriber back with its transport state.
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fi.iki.elonen.NanoHTTPD;

/** The app finds it when Prefs "cast_discovery" is getDiscovery(); one event subscriber (own socket: NanoHTTPD has no SUBSCRIBE). */
public final class RendererServer extends NanoHTTPD {
    public static final String UDN = "uuid:5f1e2d3c-4b5a-4968-8776-655443322110";
    public static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String SERVICE_TYPE = "urn:schemas-upnp-org:service:AVTransport:1";
    public final String name;
    public final DatagramSocket ssdp;
    public final List<String> actions = new CopyOnWriteArrayList<>();
    public volatile String currentUri = "";
    public volatile String transportState = "NO_MEDIA_PRESENT";
    public final ServerSocket events;
    public final ExecutorService notifier = Executors.newSingleThreadExecutor();
    public volatile String subscriber;
    public volatile String sid;
    private int seq;

    public RendererServer(int ssdpPort, String name) throws IOException {
        super("127.0.0.1", 0);
        this.name = name;
        this.ssdp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), ssdpPort));
        this.events = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
    }

    /** The "host:port" to search at (Prefs "cast_discovery"). */
    public String getDiscovery() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public void start() throws IOException {
        super.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        Thread thread = new Thread(this::answerSearches, "RendererServer-ssdp");
        thread.setDaemon(true);
        thread.start();
        Thread subscriptions = new Thread(this::answerSubscriptions, "RendererServer-events");
        subscriptions.setDaemon(true);
        subscriptions.start();
    }

    @Override
    public void stop() {
        super.stop();
        ssdp.close();
        try {
            events.close();
        } catch (IOException ignored) {
        }
        notifier.shutdown();
    }

    /** SUBSCRIBE keeps the CALLBACK url and answers a SID (the first event follows); UNSUBSCRIBE drops it. */
    private void answerSubscriptions() {
        while (!events.isClosed()) {
            try (Socket client = events.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                String request = in.readLine();
                StringBuilder head = new StringBuilder();
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) head.append(line).append("\r\n");
                String answer;
                // Only a SUBSCRIBE that carries CALLBACK is accepted, and it replaces any earlier
                // subscriber; a UPnP renewal is sent with SID and no CALLBACK, so it gets 412 here
                // instead of 200.
                if (request != null && request.startsWith("SUBSCRIBE") && !header(head.toString(), "CALLBACK").isEmpty()) {
                    String callback = header(head.toString(), "CALLBACK");
                    subscriber = callback.substring(callback.indexOf('<') + 1, callback.indexOf('>'));
                    sid = "uuid:" + UUID.randomUUID();
                    seq = 0;
                    answer = "HTTP/1.1 200 OK\r\nSID: " + sid + "\r\nTIMEOUT: Second-1800\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                    notifyState();
                } else if (request != null && request.startsWith("UNSUBSCRIBE")) {
                    subscriber = null;
                    answer = "HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                } else {
                    answer = "HTTP/1.1 412 Precondition Failed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                }
                client.getOutputStream().write(answer.getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                if (events.isClosed()) return;
            }
        }
    }

    /** The subscriber hears LastChange with the transport state (NOTIFY, SEQ from 0), after any answer being written. */
    private void notifyState() {
        String callback = subscriber;
        if (callback == null) return;
        // The event carries only TransportState; a renderer's AVTransport also reports its other
        // evented state, such as the current URI, in LastChange.
        String lastChange = "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\"><TransportState val=\"" + transportState + "\"/></InstanceID></Event>";
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\"><e:property><LastChange>"
                + lastChange.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;") + "</LastChange></e:property></e:propertyset>";
        String id = sid;
        String number = String.valueOf(seq++);
        notifier.execute(() -> {
            Request request = new Request.Builder().url(callback).method("NOTIFY", RequestBody.create(body, MediaType.parse("text/xml; charset=\"utf-8\"")))
                    .header("NT", "upnp:event").header("NTS", "upnp:propchange").header("SID", id).header("SEQ", number).build();
            try {
                new OkHttpClient().newCall(request).execute().close();
            } catch (IOException ignored) {
            }
        });
    }

    /** Each M-SEARCH for every device, root devices or this renderer's type gets a unicast answer. */
    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.ISO_8859_1);
                if (!request.startsWith("M-SEARCH")) continue;
                String st = header(request, "ST");
                String usn;
                // A search for ssdp:all gets only the root device answer, and a search for the UDN
                // or the AVTransport service type gets none; a UPnP device answers each of those
                // targets.
                if (st.equals("ssdp:all") || st.equals("upnp:rootdevice")) {
                    st = "upnp:rootdevice";
                    usn = UDN + "::upnp:rootdevice";
                } else if (st.equals(DEVICE_TYPE)) {
                    usn = UDN + "::" + st;
                } else {
                    continue;
                }
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + getBaseUrl() + "/description.xml\r\n"
                        + "SERVER: Linux/5.0 UPnP/1.0 RendererServer/1.0\r\nST: " + st + "\r\nUSN: " + usn + "\r\n\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.ISO_8859_1);
                ssdp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return "";
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.equals("/description.xml")) return xml(Response.Status.OK, description());
        if (uri.equals("/AVTransport/scpd.xml")) return xml(Response.Status.OK, scpd());
        if (uri.equals("/AVTransport/control") && session.getMethod() == Method.POST) return control(session);
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not found");
    }

    /** SetAVTransportURI keeps the uri; Play needs a uri; any other action is refused. */
    private Response control(IHTTPSession session) {
        try {
            int length = Integer.parseInt(session.getHeaders().get("content-length"));
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) read += session.getInputStream().read(body, read, length - read);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            Element action = firstElement(firstElement(envelope));
            String name = action.getLocalName();
            Map<String, String> args = new HashMap<>();
            for (Node node = action.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) args.put(node.getLocalName(), node.getTextContent());
            }
            actions.add(name);
            if (name.equals("SetAVTransportURI")) {
                currentUri = args.containsKey("CurrentURI") ? args.get("CurrentURI") : "";
                transportState = "STOPPED";
                notifyState();
            } else if (name.equals("Play")) {
                if (currentUri.isEmpty()) return fault(701, "Transition not available");
                transportState = "PLAYING";
                notifyState();
            } else {
                // Every action other than these two is refused with 401, including Stop,
                // GetTransportInfo and GetPositionInfo, which AVTransport:1 requires a renderer to
                // support.
                return fault(401, "Invalid Action");
            }
            return xml(Response.Status.OK, envelope("<u:" + name + "Response xmlns:u=\"" + SERVICE_TYPE + "\"></u:" + name + "Response>"));
        } catch (Exception e) {
            return fault(402, "Invalid Args");
        }
    }

    private static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) if (node instanceof Element) return (Element) node;
        throw new IllegalArgumentException("No element in " + parent.getNodeName());
    }

    private Response fault(int code, String description) {
        return xml(Response.Status.INTERNAL_ERROR, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode><errorDescription>" + description
                + "</errorDescription></UPnPError></detail></s:Fault>"));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static Response xml(Response.Status status, String text) {
        return newFixedLengthResponse(status, "text/xml; charset=\"utf-8\"", text);
    }

    private String description() {
        // The device lists only AVTransport, while a MediaRenderer:1 device also offers the
        // ConnectionManager and RenderingControl services.
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + name + "</friendlyName><manufacturer>RendererServer</manufacturer>"
                + "<modelName>Stand-in renderer</modelName><UDN>" + UDN + "</UDN><serviceList><service><serviceType>" + SERVICE_TYPE + "</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/AVTransport/scpd.xml</SCPDURL><controlURL>/AVTransport/control</controlURL>"
                + "<eventSubURL>http://127.0.0.1:" + events.getLocalPort() + "/AVTransport/event</eventSubURL></service></serviceList></device></root>";
    }

    private static String scpd() {
        // Only two actions and a handful of state variables are declared, far fewer than the
        // AVTransport:1 service defines.
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion><actionList>"
                + "<action><name>SetAVTransportURI</name><argumentList>" + argument("InstanceID", "A_ARG_TYPE_InstanceID") + argument("CurrentURI", "AVTransportURI")
                + argument("CurrentURIMetaData", "AVTransportURIMetaData") + "</argumentList></action>"
                + "<action><name>Play</name><argumentList>" + argument("InstanceID", "A_ARG_TYPE_InstanceID") + argument("Speed", "TransportPlaySpeed") + "</argumentList></action>"
                + "</actionList><serviceStateTable>"
                + variable("A_ARG_TYPE_InstanceID", "ui4") + variable("AVTransportURI", "string") + variable("AVTransportURIMetaData", "string")
                + variable("TransportPlaySpeed", "string") + variable("TransportState", "string")
                + "<stateVariable sendEvents=\"yes\"><name>LastChange</name><dataType>string</dataType></stateVariable>"
                + "</serviceStateTable></scpd>";
    }

    private static String argument(String name, String variable) {
        return "<argument><name>" + name + "</name><direction>in</direction><relatedStateVariable>" + variable + "</relatedStateVariable></argument>";
    }

    private static String variable(String name, String type) {
        return "<stateVariable sendEvents=\"no\"><name>" + name + "</name><dataType>" + type + "</dataType></stateVariable>";
    }
}
