// Stand-in for a library component that can be switched off and reset: only the members this project calls.
package unnamed;

public interface Switchable {

    void setEnabled(boolean enabled);

    void reset();
}
