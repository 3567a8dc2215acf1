// Stand-in for androidx.lifecycle (LifecycleOwner): only the members this project calls.
package unnamed;

public interface LifecycleOwner {

    LifecycleStateRegistry getLifecycle();
}
