// Stand-in for com.google.android.material.progressindicator (BaseProgressIndicatorSpec, the wave part): only the members this project calls.
package unnamed;

/** Wave settings of a progress indicator; mode is the wave speed (0 = still). */
public class AnimationSettings {
    public int waveAmplitude;
    public int wavelengthDeterminate;
    public int wavelengthIndeterminate;
    public int mode;

    /** The wave is drawn when it has an amplitude and a wavelength for the given determinate state. */
    public boolean areAnimationsEnabled(boolean determinate) {
        int wavelength = determinate ? wavelengthDeterminate : wavelengthIndeterminate;
        return waveAmplitude > 0 && wavelength > 0;
    }
}
