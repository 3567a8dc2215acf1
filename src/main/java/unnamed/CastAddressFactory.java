/*
 * Replaces jUPnP's interface scan with a fixed setup read once from preferences. The constructor
 * splits the stored target into a group address and a port. No interfaces are reported, the
 * response and stream ports are 0, and every local-address lookup returns the single bind address.
 * A loopback target binds to loopback, and anything else binds to the wildcard address.
 */
package unnamed;

import android.util.Log;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Iterator;

import org.jupnp.transport.spi.NetworkAddressFactory;

/** Cast transport addresses: searches go to Prefs.getCastDiscovery()'s "host:port", answers to one local socket that reaches it. */
public final class CastAddressFactory implements NetworkAddressFactory {
    public final InetAddress group;
    public final int port;
    public final InetAddress bindAddress;

    public CastAddressFactory() {
        String target = Prefs.getCastDiscovery();
        // The split is at the last colon: "host:1900" gives host "host" and port 1900. With no
        // colon, lastIndexOf gives -1 and substring throws.
        int colon = target.lastIndexOf(':');
        try {
            // getByName may resolve a name over DNS; a failure is rethrown unchecked, with the raw
            // target as its message.
            group = InetAddress.getByName(target.substring(0, colon));
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(target, e);
        }
        // A non-numeric port throws NumberFormatException out of the constructor.
        port = Integer.parseInt(target.substring(colon + 1));
        // new InetSocketAddress(0) carries the wildcard address, so a target that is not loopback
        // binds on all local addresses.
        bindAddress = group.isLoopbackAddress() ? InetAddress.getLoopbackAddress() : new InetSocketAddress(0).getAddress();
    }

    @Override
    public InetAddress getMulticastGroup() {
        return group;
    }

    @Override
    public int getMulticastPort() {
        return port;
    }

    @Override
    public int getMulticastResponsePort() {
        return 0;
    }

    @Override
    public int getStreamListenPort() {
        return 0;
    }

    @Override
    public Iterator<NetworkInterface> getNetworkInterfaces() {
        // No interface is offered, so nothing here depends on the device's interface list.
        return Collections.emptyIterator();
    }

    @Override
    public Iterator<InetAddress> getBindAddresses() {
        return Collections.singletonList(bindAddress).iterator();
    }

    @Override
    public boolean hasUsableNetwork() {
        // Reports a usable network unconditionally, since no interface is offered to check.
        return true;
    }

    @Override
    public Short getAddressNetworkPrefixLength(InetAddress address) {
        return null;
    }

    @Override
    public byte[] getHardwareAddress(InetAddress address) {
        return null;
    }

    @Override
    public InetAddress getBroadcastAddress(InetAddress address) {
        return null;
    }

    @Override
    public InetAddress getLocalAddress(NetworkInterface networkInterface, boolean isIPv6, InetAddress remoteAddress) {
        // Every remote address is answered from the same bind address, whatever interface or IP
        // version is asked for.
        return bindAddress;
    }

    @Override
    public void logInterfaceInformation() {
        Log.d("CastAddressFactory", "search " + group + ":" + port + " from " + bindAddress);
    }
}
