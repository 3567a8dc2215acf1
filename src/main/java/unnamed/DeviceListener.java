/*
 * Filters jUPnP registry events for the cast screen and forwards them to its Callback through
 * App.post, so the callback runs on the main thread rather than the registry's thread.
 */
package unnamed;

import com.fongmi.android.tv.App;

import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.registry.DefaultRegistryListener;
import org.jupnp.registry.Registry;

/** The cast screen's registry listener: renderers (devices with an AVTransport) come and go on the main thread; failed discoveries are told. */
public final class DeviceListener extends DefaultRegistryListener {
    public final Callback callback;

    public interface Callback {
        void onDeviceAdded(RemoteDevice device);

        void onDeviceRemoved(RemoteDevice device);

        void onDiscoveryFailed(RemoteDevice device, Exception ex);
    }

    public DeviceListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        // Devices without an AVTransport service are never reported as added.
        if (device.findService(CastService.AV_TRANSPORT) != null) App.post(() -> callback.onDeviceAdded(device));
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        // Removals are forwarded for every device, so the callback may hear of devices it never
        // added.
        App.post(() -> callback.onDeviceRemoved(device));
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex) {
        App.post(() -> callback.onDiscoveryFailed(device, ex));
    }
}
