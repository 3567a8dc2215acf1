/*
 * Every integer getter reads a value from Prefs and clamps it into a fixed range for its key. The
 * equalizer levels use one key per band, with the band count and the clamp both taken from the
 * frequency table passed in.
 */
package unnamed;

/** Typed, clamped reads of the audio effect settings in Prefs (levels in millibels). */
public final class AudioPrefs {

    /**
     * Example: a stored audio_bass of 1500 becomes 1200, and a stored audio_balance of -150
     * becomes -100.
     */
    private static int get(String key, int min, int max) {
        return Math.min(max, Math.max(min, Prefs.getInt(0, key)));
    }

    public static boolean isEqualizerEnabled() {
        return Prefs.getBoolean("audio_eq", false);
    }

    public static short[] getEqualizerLevels(FrequencyTable table) {
        short[] levels = new short[table.frequencies.length];
        // Keys run audio_eq_0, audio_eq_1 and so on, one per table frequency, each clamped by the
        // table rather than by a fixed range.
        for (int band = 0; band < levels.length; band++) levels[band] = table.clampLevel(Prefs.getInt(0, "audio_eq_" + band));
        return levels;
    }

    public static int getDialogueLevel() {
        return get("audio_dialogue", 0, 100);
    }

    public static int getPreampGain() {
        // The preamp can only cut, never boost: any value above 0 is read as 0.
        return get("audio_preamp", -1200, 0);
    }

    public static int getBassBoost() {
        return get("audio_bass", 0, 1200);
    }

    public static int getVirtualizerStrength() {
        return get("audio_virtualizer", 0, 1000);
    }

    public static int getSurroundLevel() {
        return get("audio_surround", 0, 1000);
    }

    public static int getStereoWidth() {
        return get("audio_width", 0, 1000);
    }

    public static int getBalance() {
        return get("audio_balance", -100, 100);
    }

    public static int getStability() {
        return get("audio_stability", 0, 100);
    }

    public static int getBoost() {
        return get("audio_boost", 0, 1200);
    }

    public static int getCenterGain() {
        return get("audio_center_gain", 0, 1200);
    }
}
