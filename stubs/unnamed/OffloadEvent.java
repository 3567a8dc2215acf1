// Stand-in for the media engine's offload stream events (kind 16: buffer emptying; 17: presentation ended): only the members this project calls.
package unnamed;

public final class OffloadEvent implements ListenerEvent {
    public final int kind;

    public OffloadEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 16:
                ((AudioSinkListener) listener).onOffloadBufferEmptying();
                return;
            default:
                ((AudioSinkListener) listener).onPresentationEnded();
                return;
        }
    }
}
