/*
 * Defers a dispatch. When run, it packs the target, flags, request and enabled flag captured at
 * construction into a DispatchPayload and passes it, with the remote user, to that same target's
 * dispatch.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final boolean enabled;
    public final int flags;
    public final RemoteUser client;
    public final DispatchRequest request;
    public final Dispatcher target;

    public DispatchTask(Dispatcher dispatcher, RemoteUser remoteUser, int flags, DispatchRequest dispatchRequest, boolean enabled) {
        this.target = dispatcher;
        this.client = remoteUser;
        this.flags = flags;
        this.request = dispatchRequest;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        DispatchPayload payload = new DispatchPayload(this.target, this.flags, this.request, this.enabled);
        this.target.dispatch(this.client, payload);
    }
}
