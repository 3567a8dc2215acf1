// Stand-in for a library value state (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class ValueState {
    // Added by P-player (MultiTypeCallback.onValueChanged): the value and the redraw it asks for.
    public float value;

    /** Marks the state changed; immediate asks for it now rather than on the next frame. */
    public void refresh(boolean immediate) {
    }
}
