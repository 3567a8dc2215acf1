/*
 * Wraps the platform Spatializer to report whether a track format can be spatialized and which
 * channel masks are supported. The constructor gets the spatializer only when the context yields
 * an AudioManager and spatialization isn't forced off. Otherwise every field is null or false, and
 * every query reports no support. A state listener built from the caller's runnable is registered
 * through a Handler on the constructing thread's Looper, and release unregisters it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Objects;

public final class SpatializerHelper {
    public final boolean immersiveSupported;
    public final Handler handler;
    public final SpatializerListener listener;
    public final Spatializer spatializer;

    public SpatializerHelper(final Context context, final Runnable runnable, final Boolean forceDisableSpatialization) {
        AudioManager audioManager = null;
        if (context != null) {
            audioManager = SystemServices.audioManager(context);
        }

        if(audioManager != null && (forceDisableSpatialization == null || !forceDisableSpatialization.booleanValue())) {
            this.spatializer = audioManager.getSpatializer();
            // Immersive support is read once here and kept for the helper's lifetime.
            this.immersiveSupported = this.spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
            // Looper.myLooper() is null on a thread without a Looper, so construction throws
            // there.
            this.handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.listener = new SpatializerListener(runnable);
            this.spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(this.handler, 0), this.listener);
        }
        else {
            this.spatializer = null;
            this.immersiveSupported = false;
            this.handler = null;
            this.listener = null;
        }
    }


    public boolean isSpatializerAvailable() {
        return this.spatializer != null && this.spatializer.isAvailable();
    }
    public boolean canSpatialize(final AudioAttributesWrapper audioAttributes, final TrackFormat format) {
        if(this.spatializer != null && this.immersiveSupported && this.isSpatializerAvailable() && this.isSpatializerEnabled()) {
            String mimeType = format.sampleMimeType;
            int channelCount = format.channelCount;
            // Some encodings have their channel counts remapped before a mask is chosen. E-AC-3
            // JOC 16 becomes 12, IAMF -1 becomes 6, and AC-4 18 or 21 becomes 24.
            if(Objects.equals(mimeType, "audio/eac3-joc")) {
                if(channelCount == 16) {
                    channelCount = 12;
                }
            }
            else if(Objects.equals(mimeType, "audio/iamf")) {
                if(channelCount == -1) {
                    channelCount = 6;
                }
            }
            else if(Objects.equals(mimeType, "audio/ac4")) {
                switch(channelCount) {
                    case 18: 
                    case 21: {
                        channelCount = 24;
                    }
                }
            }

            // The format's own mask is used only if it is set and the count wasn't remapped. For
            // example, E-AC-3 JOC with 16 channels ignores its mask and derives one for 12.
            int channelMask = format.channelMask != -1 && channelCount == format.channelCount ? format.channelMask : IntegerUtils.channelMaskFor(channelCount);
            // A zero mask is reported as not spatializable, and the platform is not asked.
            if(channelMask == 0) {
                return false;
            }

            // The query always describes 16-bit PCM, whatever the track's encoding; only the
            // channel mask and the sample rate are taken from the format.
            AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT);
            // A sample rate of -1 is left unset on the builder.
            if(format.sampleRate != -1) {
                builder.setSampleRate(format.sampleRate);
            }

            builder.setChannelMask(channelMask);
            return this.spatializer.canBeSpatialized(audioAttributes.toPlatform(), builder.build());
        }

        return false;
    }

    public List getSupportedChannelMasks() {
        if(this.spatializer != null && this.immersiveSupported && this.isSpatializerAvailable() && this.isSpatializerEnabled()) {
            // Below API 36 only the 5.1 mask is reported; from API 36 the masks come from
            // SystemServices.
            return Build.VERSION.SDK_INT < 36 ? List.of(AudioFormat.CHANNEL_OUT_5POINT1) : SystemServices.spatializedChannelMasks(this.spatializer);
        }

        return ImmutableObjectArrayList.EMPTY;
    }

    public boolean isSpatializerEnabled() {
        return this.spatializer != null && this.spatializer.isEnabled();
    }

    public void release() {
        // Does nothing when construction skipped the spatializer. Otherwise it unregisters the
        // listener and drops every pending message on the handler.
        if(this.spatializer != null && this.listener != null && this.handler != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(this.listener);
            this.handler.removeCallbacksAndMessages(null);
        }
    }
}
