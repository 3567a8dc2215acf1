// Stand-in for the media engine's system-service helpers: only the members this project calls.
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;

import java.util.Collections;
import java.util.List;

public final class SystemServices {

    public static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Spatializer.getSpatializedChannelMasks (API 36), looked up at run time; empty where it is missing. */
    public static List spatializedChannelMasks(Spatializer spatializer) {
        try {
            return (List) Spatializer.class.getMethod("getSpatializedChannelMasks").invoke(spatializer);
        } catch (ReflectiveOperationException e) {
            return Collections.emptyList();
        }
    }
}
