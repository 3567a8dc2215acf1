// Stand-in for media3 DefaultAudioSink.OnRoutingChangedListenerApi24: follows an AudioTrack's routed device for the sink's capabilities receiver.
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioRoutingMonitor {
    public final Handler handler;
    public final SinkHolder sinkHolder;
    /** The registered listener (TaskRunnable2 kind 9); null once released. */
    public RoutingListener listener;

    public AudioRoutingMonitor(AudioTrack track, SinkHolder sinkHolder) {
        this.handler = new Handler(Looper.myLooper());
        this.sinkHolder = sinkHolder;
        this.listener = router -> new TaskRunnable2(this, router, 9).run();
        track.addOnRoutingChangedListener(listener, handler);
    }
}
