/*
 * Gives the eight slider rows of one array a name each, so callers can walk the rows in order or
 * use the field for a single picture setting.
 */
package unnamed;

/** The eight picture sliders, in PresetConfig.of order. */
public final class PresetSliders {

    public final LabelHolder[] rows;
    public final LabelHolder brightness;
    public final LabelHolder contrast;
    public final LabelHolder saturation;
    public final LabelHolder sharpness;
    public final LabelHolder hue;
    public final LabelHolder gamma;
    public final LabelHolder exposure;
    public final LabelHolder temperature;

    /**
     * The caller's array is kept as it is, and its first eight entries are named by index; an
     * array shorter than eight throws ArrayIndexOutOfBoundsException, and entries past the eighth
     * get no name.
     */
    public PresetSliders(LabelHolder[] rows) {
        this.rows = rows;
        brightness = rows[0];
        contrast = rows[1];
        saturation = rows[2];
        sharpness = rows[3];
        hue = rows[4];
        gamma = rows[5];
        exposure = rows[6];
        temperature = rows[7];
    }
}
