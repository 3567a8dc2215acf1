/*
 * Each registered listener gets its own TaskRunnable3 when a discovery fails, and it runs on the
 * configuration's registry-listener executor, not on the thread that reported the failure.
 */
package unnamed;

import org.jupnp.UpnpService;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.registry.RegistryImpl;
import org.jupnp.registry.RegistryListener;

/** The cast registry: a device whose description could not be read is reported to each listener through TaskRunnable3's default kind. */
public final class CastRegistry extends RegistryImpl {

    public CastRegistry(UpnpService upnpService) {
        super(upnpService);
    }

    @Override
    public void notifyDiscoveryFailure(RemoteDevice device, Exception ex) {
        for (RegistryListener listener : getListeners()) {
            getConfiguration().getRegistryListenerExecutor().execute(new TaskRunnable3(-1, this, listener, device, ex));
        }
    }
}
