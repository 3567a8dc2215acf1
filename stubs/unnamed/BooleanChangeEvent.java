// Stand-in for the media engine's player-listener event lambdas with a boolean payload: only the members this project calls.
package unnamed;

/** kind 0: skip-silence changed. */
public final class BooleanChangeEvent implements ListenerEvent {

    public final boolean value;

    public BooleanChangeEvent(int kind, boolean value) {
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).onSkipSilenceEnabledChanged(value);
    }
}
