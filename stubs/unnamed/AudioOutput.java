// Stand-in for the media engine's audio output that owns an offload stream callback: only the members this project calls.
package unnamed;

public final class AudioOutput {
    public Core core;
}
