/*
 * Runs one UPnP action and chains the next. Success of SetAVTransportURI builds a Play invocation
 * and executes a new CastSender with the same transport and callback. Every other success or
 * failure is reported once through App.post.
 */
package unnamed;

import com.fongmi.android.tv.App;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.controlpoint.ActionCallback;

/** One AVTransport action: a SetAVTransportURI that succeeds is followed by Play; the outcome reaches the callback on the main thread. */
public final class CastSender extends ActionCallback {
    public final Service transport;
    public final Callback callback;

    public interface Callback {
        void onCastResult(boolean playing, String message);

        /** The renderer reported its transport state (CastEvents). */
        void onCastState(String state);
    }

    public CastSender(ActionInvocation invocation, Service transport, Callback callback) {
        super(invocation);
        this.transport = transport;
        this.callback = callback;
    }

    @Override
    public void success(ActionInvocation invocation) {
        // Only SetAVTransportURI chains. Play or any other action ends the chain here, reporting
        // true with the renderer's friendly name.
        if (!"SetAVTransportURI".equals(invocation.getAction().getName())) {
            App.post(() -> callback.onCastResult(true, transport.getDevice().getDetails().getFriendlyName()));
            return;
        }
        ActionInvocation play = new ActionInvocation(transport.getAction("Play"));
        // InstanceID 0 and Speed "1" select the renderer's default instance at normal speed.
        play.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        play.setInput("Speed", "1");
        // getControlPoint is the control point that ran this callback, so Play goes through the
        // same service.
        getControlPoint().execute(new CastSender(play, transport, callback));
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // Failure of either step reports false with jUPnP's default message; Play is never sent
        // after a failed SetAVTransportURI.
        App.post(() -> callback.onCastResult(false, defaultMsg));
    }
}
