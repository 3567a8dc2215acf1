// Stand-in for a legacy controller's callback registration: its target and the last state it was given.
package unnamed;

public final class CallbackHolder {
    public Target target;
    public Object state;

    public interface Target {
        void update(Object state, boolean changed);
    }
}
