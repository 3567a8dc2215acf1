// Stand-in for the media engine's "position advancing" audio sink event: only the members this project calls.
package unnamed;

public final class PlayoutStartEvent implements ListenerEvent {
    public final long playoutStartSystemTimeMs;

    public PlayoutStartEvent(long playoutStartSystemTimeMs) {
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void invoke(Object listener) {
        ((AudioSinkListener) listener).onPositionAdvancing(playoutStartSystemTimeMs);
    }
}
