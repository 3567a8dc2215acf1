/*
 * Subscribes to a transport service's GENA events and pulls the TransportState value out of each
 * LastChange with a regex, without parsing the XML. The state string is posted to the main thread
 * through App.post. A failure is only logged, and the other subscription phases do nothing.
 */
package unnamed;

import android.util.Log;

import com.fongmi.android.tv.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jupnp.controlpoint.SubscriptionCallback;
import org.jupnp.model.gena.CancelReason;
import org.jupnp.model.gena.GENASubscription;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.model.state.StateVariableValue;

/** The renderer's AVTransport events: the transport state of its LastChange reaches the callback on the main thread. */
public final class CastEvents extends SubscriptionCallback {
    /**
     * Matches, for example, TransportState val="PAUSED_PLAYBACK" and captures PAUSED_PLAYBACK in
     * full, since \w includes the underscore.
     */
    public static final Pattern STATE = Pattern.compile("TransportState\\s+val=\"(\\w+)\"");
    public final CastSender.Callback callback;

    public CastEvents(Service transport, CastSender.Callback callback) {
        // 1800 is the requested subscription duration in seconds.
        super(transport, 1800);
        this.callback = callback;
    }

    @Override
    protected void eventReceived(GENASubscription subscription) {
        StateVariableValue lastChange = (StateVariableValue) subscription.getCurrentValues().get("LastChange");
        // An event without a LastChange value is ignored.
        if (lastChange == null || lastChange.getValue() == null) return;
        Matcher matcher = STATE.matcher(lastChange.getValue().toString());
        // find takes the first TransportState in the text, so a later one in the same event is
        // ignored; with no match, nothing is posted.
        if (matcher.find()) {
            String state = matcher.group(1);
            App.post(() -> callback.onCastState(state));
        }
    }

    @Override
    protected void failed(GENASubscription subscription, UpnpResponse response, Exception e, String defaultMsg) {
        Log.w("CastEvents", defaultMsg);
    }

    @Override
    protected void established(GENASubscription subscription) {
    }

    @Override
    protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse response) {
    }

    @Override
    protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
    }
}
