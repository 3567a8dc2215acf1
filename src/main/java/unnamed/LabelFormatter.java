/*
 * A single method that renders a float slider value as label text.
 */
package unnamed;

/** Turns a slider value into its label text. */
public interface LabelFormatter {

    String format(float value);
}
