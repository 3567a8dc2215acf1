// Stand-in for androidx.lifecycle (MutableLiveData): only the members this project calls.
package unnamed;

public class LiveValue extends ObservableValue {
}
