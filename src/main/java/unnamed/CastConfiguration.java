/*
 * Supplies jUPnP's transport parts from this package: CastAddressFactory for addresses,
 * CastDatagramIO for UDP, CastStreamServer for incoming HTTP and CastStreamClient for outgoing
 * HTTP.
 */
package unnamed;

import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.transport.spi.DatagramIO;
import org.jupnp.transport.spi.NetworkAddressFactory;
import org.jupnp.transport.spi.StreamClient;
import org.jupnp.transport.spi.StreamServer;

/** The cast screen's UPnP set-up: the app's own HTTP client and socket server, on the addresses of CastAddressFactory; searches go to its target. */
public final class CastConfiguration extends DefaultUpnpServiceConfiguration {

    public CastConfiguration() {
        super(0, 0, false);
    }

    @Override
    public StreamClient createStreamClient() {
        // The client runs its requests on the configuration's synchronous protocol executor.
        return new CastStreamClient(getSyncProtocolExecutorService());
    }

    @Override
    public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
        return new CastStreamServer();
    }

    @Override
    public DatagramIO createDatagramIO(NetworkAddressFactory networkAddressFactory) {
        // The cast holds because createNetworkAddressFactory always returns a CastAddressFactory;
        // any other factory would throw ClassCastException here.
        return new CastDatagramIO((CastAddressFactory) networkAddressFactory);
    }

    @Override
    public NetworkAddressFactory createNetworkAddressFactory() {
        return new CastAddressFactory();
    }
}
