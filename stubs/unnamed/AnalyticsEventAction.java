// Stand-in for the media engine's analytics-collector listener-event lambdas: only the members this project calls.
package unnamed;

/** kind 28: the player was released. */
public final class AnalyticsEventAction implements ListenerEvent {

    public AnalyticsEventAction(int kind) {
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).onPlayerReleased();
    }
}
