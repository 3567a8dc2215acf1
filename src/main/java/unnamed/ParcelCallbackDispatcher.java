/*
 * Sends a session command with its extras to a remote controller, tagged with the source's
 * callback id and the given sequence number. The action value chosen at construction picks which
 * controller call is used.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ParcelCallbackDispatcher implements RemoteTask {
    public final VideoSurfaceHost source;
    public final SessionCommand params;
    public final Bundle extras;
    public final int action;

    public ParcelCallbackDispatcher(
            VideoSurfaceHost source,
            SessionCommand params,
            Bundle extras,
            int action
    ) {
        this.action = action;
        this.source = source;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void dispatch(RemoteController controller, int sequence) throws RemoteException {
        // Action 0 uses the plain send. Any other value uses the flagged send, with false as its
        // flag.
        switch (action) {
            case 0:
                controller.sendCommand(source.callbackId, sequence, params.toBundle(), this.extras);
                break;
            default:
                controller.sendCommandFlagged(source.callbackId, sequence, params.toBundle(), this.extras, false);
        }

    }
}
