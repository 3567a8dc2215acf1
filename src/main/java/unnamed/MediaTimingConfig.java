/*
 * Immutable set of three long timing values plus playback speed and pitch, converted to and from a
 * Bundle and a MediaTimingConfigBuilder. DEFAULT is what a fresh builder holds, and it is the
 * baseline both ways: toBundle leaves out fields equal to it and fromBundle fills absent keys from
 * it. A round trip therefore returns an equal object, and so does building from the result of
 * toBuilder, which copies every field.
 */
package unnamed;

import android.os.Bundle;

public final class MediaTimingConfig {

    /**
     * Built before the keys are assigned; the constructor reads only the builder, so that order
     * does not matter.
     */
    public static final MediaTimingConfig DEFAULT;
    public static final String KEY_DURATION;
    public static final String KEY_PITCH;
    public static final String KEY_POSITION;
    public static final String KEY_SPEED;
    public static final String KEY_WINDOW;
    public final long durationUs;
    public final float pitch;
    public final long positionUs;
    public final float speed;
    public final long windowUs;

    static {
        MediaTimingConfigBuilder builder = new MediaTimingConfigBuilder();
        DEFAULT = new MediaTimingConfig(builder);
        // Base-36 strings of 0 to 4 give the keys "0" to "4". Changing them stops bundles written
        // with the old keys from being read back.
        KEY_POSITION = Integer.toString(0, 36);
        KEY_DURATION = Integer.toString(1, 36);
        KEY_WINDOW = Integer.toString(2, 36);
        KEY_SPEED = Integer.toString(3, 36);
        KEY_PITCH = Integer.toString(4, 36);
    }

    public MediaTimingConfig(MediaTimingConfigBuilder builder) {
        this.positionUs = builder.positionUs;
        this.durationUs = builder.durationUs;
        this.windowUs = builder.windowUs;
        this.speed = builder.speed;
        this.pitch = builder.pitch;
    }

    public static MediaTimingConfig fromBundle(Bundle bundle) {
        MediaTimingConfigBuilder builder = new MediaTimingConfigBuilder();
        MediaTimingConfig timingConfig = DEFAULT;
        // Example: a bundle holding only "3" takes speed from it and the other four values from
        // DEFAULT. An empty bundle yields a config equal to DEFAULT.
        builder.positionUs = bundle.getLong(KEY_POSITION, timingConfig.positionUs);
        builder.durationUs = bundle.getLong(KEY_DURATION, timingConfig.durationUs);
        builder.windowUs = bundle.getLong(KEY_WINDOW, timingConfig.windowUs);
        builder.speed = bundle.getFloat(KEY_SPEED, timingConfig.speed);
        builder.pitch = bundle.getFloat(KEY_PITCH, timingConfig.pitch);
        return new MediaTimingConfig(builder);
    }

    public final MediaTimingConfigBuilder toBuilder() {
        MediaTimingConfigBuilder builder = new MediaTimingConfigBuilder(0);
        builder.positionUs = this.positionUs;
        builder.durationUs = this.durationUs;
        builder.windowUs = this.windowUs;
        builder.speed = this.speed;
        builder.pitch = this.pitch;
        return builder;
    }

    // Only values that differ from DEFAULT are written
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        MediaTimingConfig timingConfig = DEFAULT;
        long j2 = timingConfig.positionUs;
        long j3 = this.positionUs;
        if (j3 != j2) {
            bundle.putLong(KEY_POSITION, j3);
        }
        long j4 = timingConfig.durationUs;
        long j5 = this.durationUs;
        if (j5 != j4) {
            bundle.putLong(KEY_DURATION, j5);
        }
        long j6 = timingConfig.windowUs;
        long j7 = this.windowUs;
        if (j7 != j6) {
            bundle.putLong(KEY_WINDOW, j7);
        }
        float f2 = timingConfig.speed;
        float f3 = this.speed;
        if (f3 != f2) {
            bundle.putFloat(KEY_SPEED, f3);
        }
        float f4 = timingConfig.pitch;
        float f5 = this.pitch;
        if (f5 != f4) {
            bundle.putFloat(KEY_PITCH, f5);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTimingConfig)) {
            return false;
        }
        MediaTimingConfig timingConfig = (MediaTimingConfig) obj;
        // Floats are compared with ==, so 0.0f and -0.0f count as equal.
        return this.positionUs == timingConfig.positionUs && this.durationUs == timingConfig.durationUs && this.windowUs == timingConfig.windowUs && this.speed == timingConfig.speed && this.pitch == timingConfig.pitch;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XOR of its high and low 32 bits, and the five parts
        // are combined with multiplier 31. Zero floats hash as 0, which keeps -0.0f and 0.0f
        // consistent with equals.
        int hash = ((((int) (this.positionUs ^ (this.positionUs >>> 32))) * 31) + ((int) ((this.durationUs >>> 32) ^ this.durationUs))) * 31;
        hash = ((hash + ((int) ((this.windowUs >>> 32) ^ this.windowUs))) * 31) + (this.speed != 0.0f ? Float.floatToIntBits(this.speed) : 0);
        return (hash * 31) + (this.pitch != 0.0f ? Float.floatToIntBits(this.pitch) : 0);
    }
}
