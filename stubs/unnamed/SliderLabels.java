// Stand-in for a slider's label source (the value as text).
package unnamed;

public interface SliderLabels {
    String formatValue(float value);
}
