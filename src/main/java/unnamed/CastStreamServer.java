/*
 * Listens for HTTP with a backlog of 16 on a system-chosen port of the address jUPnP passes to
 * init. run accepts connections in a loop and hands each one to the router as a CastStream. stop
 * closes the socket, which makes the blocked accept throw and run return.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.jupnp.transport.Router;
import org.jupnp.transport.spi.InitializationException;
import org.jupnp.transport.spi.StreamServer;
import org.jupnp.transport.spi.StreamServerConfiguration;

/** Takes the HTTP requests devices send back (event notifications) on a plain server socket; each connection is a CastStream. */
public final class CastStreamServer implements StreamServer<StreamServerConfiguration> {
    public ServerSocket server;
    public Router router;

    @Override
    public synchronized void init(InetAddress address, Router router) throws InitializationException {
        this.router = router;
        try {
            // Port 0 lets the system choose the port, and getPort reads back the one it picked.
            server = new ServerSocket(0, 16, address);
        } catch (IOException e) {
            throw new InitializationException("Could not listen on " + address, e);
        }
    }

    @Override
    public synchronized int getPort() {
        // Throws NullPointerException if called before init.
        return server.getLocalPort();
    }

    @Override
    public StreamServerConfiguration getConfiguration() {
        // The configuration is a method reference to getPort, so it always reports the port
        // actually bound.
        return this::getPort;
    }

    @Override
    public void run() {
        // Closing the socket between accepts also ends the loop.
        while (!server.isClosed()) {
            try {
                router.received(new CastStream(router.getProtocolFactory(), server.accept()));
            } catch (IOException e) {
                // Any IOException from accept, including the one that close causes, ends the loop.
                return;
            }
        }
    }

    @Override
    public synchronized void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }
}
