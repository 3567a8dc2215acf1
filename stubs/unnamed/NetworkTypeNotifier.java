// Stand-in for media3 NetworkTypeObserver's per-listener notification: a weakly held listener and the observer it asks.
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkTypeNotifier {
    public WeakReference<BandwidthListener> listenerRef;
    public NetworkMonitor networkMonitor;
}
