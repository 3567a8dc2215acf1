// Stand-in for the routing listener's reference to its DefaultAudioSink.
package unnamed;

public final class SinkHolder {
    public AudioSinkImpl sink;
}
