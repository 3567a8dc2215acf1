/*
 * Rewrites outgoing datagrams. A packet addressed to the standard IPv4 UPnP multicast group and
 * port is redirected to the factory's host and port, and every other packet goes out unchanged.
 * Receiving is left to the superclass.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;

import org.jupnp.model.Constants;
import org.jupnp.transport.impl.DatagramIOConfigurationImpl;
import org.jupnp.transport.impl.DatagramIOImpl;

/** The cast transport's UDP socket: searches meant for the UPnP multicast group go to the discovery target of Prefs instead. */
public final class CastDatagramIO extends DatagramIOImpl {
    public final CastAddressFactory target;

    public CastDatagramIO(CastAddressFactory target) {
        super(new DatagramIOConfigurationImpl());
        this.target = target;
    }

    @Override
    public synchronized void send(DatagramPacket packet) {
        // Both the port and the group must match, so a packet to the group on another port is not
        // redirected.
        if (packet.getPort() == Constants.UPNP_MULTICAST_PORT && Constants.IPV4_UPNP_MULTICAST_GROUP.equals(packet.getAddress().getHostAddress())) {
            packet.setSocketAddress(new InetSocketAddress(target.group, target.port));
        }
        super.send(packet);
    }
}
