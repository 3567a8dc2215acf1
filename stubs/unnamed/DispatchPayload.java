// Stand-in for media-session compat's dispatched command (DispatchTask's payload): only the members this project calls.
package unnamed;

/** A command and its request, run for one user by the dispatcher. */
public final class DispatchPayload {
    public final int command;
    public final DispatchRequest request;
    public final boolean enabled;

    public DispatchPayload(Dispatcher dispatcher, int command, DispatchRequest request, boolean enabled) {
        this.command = command;
        this.request = request;
        this.enabled = enabled;
    }

    public void run(RemoteUser user) {
        request.run(user, command, enabled);
    }
}
