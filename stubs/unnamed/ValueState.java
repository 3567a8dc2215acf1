// Stand-in for a library value state (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class ValueState {
    // The value and the redraw it asks for (MultiTypeCallback.onValueChanged).
    public float value;

    /** Marks the state changed; immediate asks for it now rather than on the next frame. */
    public void refresh(boolean immediate) {
    }
}
