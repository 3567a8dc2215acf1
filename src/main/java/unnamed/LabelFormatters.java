/*
 * Formats the settings slider's value for kind 18 by the dialog's speedType: 0 a plain count, 1
 * megabytes, anything else seconds. Other kinds print the raw float.
 */
package unnamed;

/** Kind 18: the settings slider's label: a count, a buffer size in MB, a timeout in seconds. */
public final class LabelFormatters implements LabelFormatter {

    public final SpeedDialogFragment dialog;
    public final int kind;

    public LabelFormatters(SpeedDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public String format(float value) {
        switch (kind) {
            case 18:
                // The value is truncated, not rounded: 2.9 with speedType 1 shows "2 MB".
                return dialog.speedType == 0 ? String.valueOf((int) value) : dialog.speedType == 1 ? (int) value + " MB" : (int) value + " s";
            default:
                return String.valueOf(value);
        }
    }
}
