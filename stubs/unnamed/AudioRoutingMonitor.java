// Stand-in for media3 DefaultAudioSink.OnRoutingChangedListenerApi24: follows an AudioTrack's routed device for the sink's capabilities receiver.
package unnamed;

import android.os.Handler;

public final class AudioRoutingMonitor {
    public Handler handler;
    public SinkHolder sinkHolder;
    /** The registered listener (TaskRunnable2 kind 9); null once released. */
    public RoutingListener listener;
}
