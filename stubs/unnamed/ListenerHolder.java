// Stand-in for the media engine's ListenerSet entry (a listener and the executor it is called on): only the members this project calls.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerHolder {
    public final Executor executor;
    public final ListenerState state;

    public ListenerHolder(Executor executor, ListenerState state) {
        this.executor = executor;
        this.state = state;
    }

    /** Runs the event on the listener through its executor, unless the listener was removed by then. */
    public void deliver(int eventFlag, ListenerEvent event) {
        executor.execute(() -> {
            if (!state.released) {
                if (eventFlag != -1) {
                    state.flags.append(eventFlag, true);
                }
                event.invoke(state.listener);
            }
        });
    }
}
