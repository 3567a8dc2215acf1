// Stand-in for a library component's state callbacks: only the members this project calls.
package unnamed;

public interface StateListener {

    void onAttached();

    void onChanged();

    void onReleased();
}
