// Stand-in for media3-exoplayer's audio output provider holder (ExoPlayerFactory's `CompositeHolder`): its context and device tracker.
package unnamed;

import android.content.Context;

public final class OutputHolder {
    public final Context context;
    public AudioDeviceTracker deviceTracker;

    public OutputHolder(Context context) {
        this.context = context;
    }
}
