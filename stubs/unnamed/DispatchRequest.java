// Stand-in for media-session compat's per-controller command task (DispatchTask's request): only the members this project calls.
package unnamed;

public interface DispatchRequest {

    /** Runs the command for the calling user; enabled is the flag the dispatch was made with. */
    void run(RemoteUser user, int command, boolean enabled);
}
