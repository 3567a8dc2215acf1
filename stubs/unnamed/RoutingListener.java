// Stand-in for android.media.AudioRouting.OnRoutingChangedListener as the audio sink registers it.
package unnamed;

import android.media.AudioRouting;

public interface RoutingListener extends AudioRouting.OnRoutingChangedListener {
}
