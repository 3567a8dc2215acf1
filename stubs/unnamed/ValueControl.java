// Stand-in for a UI library control holding a value state.
package unnamed;

public final class ValueControl {
    public final ValueState state = new ValueState();
}
