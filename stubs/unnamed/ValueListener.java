// Stand-in for a UI library value-change listener.
package unnamed;

public interface ValueListener {
    void onValueChanged(float value);
}
