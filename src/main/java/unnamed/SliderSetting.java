/*
 * Describes one audio slider, its range and its step, and reads from AudioPrefs the value the
 * slider should start at, chosen by kind.
 */
package unnamed;

/** An audio slider's kind and range: 3 balance, 4 stability, 6 boost, 8 dialogue, 10 preamp (stored negated), 11 centre gain. */
public final class SliderSetting {

    public final int kind;
    public final float from;
    public final float to;
    public final float step;

    public SliderSetting(int kind, float from, float to, float step) {
        this.kind = kind;
        this.from = from;
        this.to = to;
        this.step = step;
    }

    /** The stored value as the slider shows it. */
    public float current() {
        switch (kind) {
            case 3:
                return AudioPrefs.getBalance();
            case 4:
                return AudioPrefs.getStability();
            case 6:
                return AudioPrefs.getBoost();
            case 8:
                return AudioPrefs.getDialogueLevel();
            case 10:
                // A stored gain of -6 shows as 6.
                return -AudioPrefs.getPreampGain();
            // Any kind not listed above, 11 included, reads the centre gain.
            default:
                return AudioPrefs.getCenterGain();
        }
    }
}
