// Stand-in for the media engine's spatializer state listener (runs a callback on any change): only the members this project calls.
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable onChange;

    public SpatializerListener(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        onChange.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        onChange.run();
    }
}
