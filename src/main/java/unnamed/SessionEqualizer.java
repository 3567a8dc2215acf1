/*
 * Attaches a DynamicsProcessing effect to one audio session. On each apply it rewrites the pre-EQ
 * bands from the app's frequency table and the given levels, sets the limiter and enables the
 * effect. create builds an instance, apply may be called again with new levels, and release frees
 * the effect.
 */
package unnamed;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;

/** The band levels as a pre-EQ on the player's audio session (API 28+), with a limiter after it. */
public final class SessionEqualizer {

    public final int sessionId;
    public final int channelCount;
    public final DynamicsProcessing processing;

    public SessionEqualizer(int sessionId, int channelCount, DynamicsProcessing processing) {
        this.sessionId = sessionId;
        this.channelCount = channelCount;
        this.processing = processing;
    }

    public static SessionEqualizer create(int sessionId, int channelCount) {
        int bands = FrequencyTable.DEFAULT.frequencies.length;
        // Builder arguments: the channel count, pre-EQ in use with one band per table frequency,
        // no multiband compressor, no post-EQ, and the limiter in use.
        DynamicsProcessing.Config config = new DynamicsProcessing.Config.Builder(DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION,
                channelCount, true, bands, false, 0, false, 0, true).build();
        return new SessionEqualizer(sessionId, channelCount, new DynamicsProcessing(0, sessionId, config));
    }

    /** Each band covers up to the geometric mean of its centre and the next; levels are millibels. */
    public boolean apply(short[] levels, boolean limit) {
        int[] frequencies = FrequencyTable.DEFAULT.frequencies;
        DynamicsProcessing.Eq eq = new DynamicsProcessing.Eq(true, true, frequencies.length);
        for (int band = 0; band < frequencies.length; band++) {
            // The table values are divided by 1000 after the mean: for 60000 and 230000, sqrt
            // gives about 117473, then 117.47. The last band always ends at 20000.
            float cutoff = band + 1 < frequencies.length ? (float) Math.sqrt((double) frequencies[band] * frequencies[band + 1]) / 1000.0F : 20000.0F;
            // 300 millibels becomes a gain of 3. Bands beyond the end of levels get 0.
            float gain = band < levels.length ? levels[band] / 100.0F : 0.0F;
            eq.setBand(band, new DynamicsProcessing.EqBand(true, cutoff, gain));
        }
        processing.setPreEqAllChannelsTo(eq);
        processing.setLimiterAllChannelsTo(new DynamicsProcessing.Limiter(true, limit, 0, 1.0F, 60.0F, 10.0F, -1.0F, 0.0F));
        return processing.setEnabled(true) == AudioEffect.SUCCESS;
    }

    public void release() {
        processing.release();
    }
}
