// Stand-in for androidx.lifecycle (LifecycleEventObserver): only the members this project calls.
package unnamed;

public interface LifecycleObserver {

    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
