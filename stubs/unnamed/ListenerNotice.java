// Stand-in for the media engine's per-listener position notice (run on the listener's executor): only the members this project calls.
package unnamed;

/** Tells one listener that its position changes for the given reason, unless it was removed meanwhile. */
public final class ListenerNotice implements Runnable {
    public final ListenerState state;
    public final int reason;

    public ListenerNotice(ListenerState state, int reason) {
        this.state = state;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (!state.released && state.listener instanceof PlayerEventListener) {
            ((PlayerEventListener) state.listener).onPositionDiscontinuity(reason, null, null);
        }
    }
}
