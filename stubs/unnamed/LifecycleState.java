// Stand-in for androidx.lifecycle (Lifecycle.State): only the members this project calls.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
}
