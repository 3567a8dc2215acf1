// Stand-in for androidx.lifecycle (Observer): only the members this project calls.
package unnamed;

public interface ChangeObserver {

    void onChanged(Object value);
}
