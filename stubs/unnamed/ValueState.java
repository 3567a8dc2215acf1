// Stand-in for a library value state: only the members this project calls.
package unnamed;

public class ValueState {
    // The value and the redraw it asks for (MultiTypeCallback.onValueChanged).
    public float value;
    public boolean dirty;

    /** Marks the state changed; immediate asks for it now rather than on the next frame. */
    public void refresh(boolean immediate) {
        dirty = true;
    }
}
