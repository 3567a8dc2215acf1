// Stand-in for media3 NetworkTypeObserver's per-listener notification: a weakly held listener and the observer it asks.
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkTypeNotifier {
    public final WeakReference<BandwidthListener> listenerRef;
    public final NetworkMonitor networkMonitor;

    public NetworkTypeNotifier(BandwidthListener listener, NetworkMonitor networkMonitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.networkMonitor = networkMonitor;
    }
}
