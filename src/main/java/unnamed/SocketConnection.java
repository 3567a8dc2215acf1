package unnamed;

import java.net.InetAddress;
import java.net.Socket;
import java.util.Objects;

import org.jupnp.model.message.Connection;

/**
 * Adapts a plain Socket to the jUPnP Connection interface.
 */
public final class SocketConnection implements Connection {
	public final Socket socket;

	public SocketConnection(final Socket socket) {
		super();
		this.socket = socket;
	}

	@Override // org.jupnp.model.message.Connection
	public boolean isOpen() {
		// Socket.isClosed only reports a close on this side, so a peer that hung up still counts
		// as open.
		return !this.socket.isClosed();
	}

	@Override // org.jupnp.model.message.Connection
	public InetAddress getRemoteAddress() {
		return this.socket.getInetAddress();
	}

	@Override // org.jupnp.model.message.Connection
	public InetAddress getLocalAddress() {
		return this.socket.getLocalAddress();
	}

	/**
	 * Equality and hash code both come only from the wrapped socket.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o instanceof SocketConnection) {
			final SocketConnection socketConnection = (SocketConnection) o;
			return Objects.equals(socketConnection.socket, this.socket);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.socket);
	}

	// Renders "Name[field=value, ...]" from the ';'-separated field names
	@Override
	public String toString() {
		// The single name "socket" pairs with the one value, giving "SocketConnection[socket=<socket>]".
		// values has one slot, so names must not grow past one.
		Object[] values = new Object[1];
		int i = 0;
		values[0] = socket;
		String[] names = "socket".split(";");
		StringBuilder builder = new StringBuilder(SocketConnection.class.getSimpleName());
		builder.append("[");
		for (; i < names.length; i++) {
			builder.append(names[i]);
			builder.append("=");
			builder.append(values[i]);
			if (i != names.length - 1) {
				builder.append(", ");
			}
		}
		return builder.append("]").toString();
	}

}
