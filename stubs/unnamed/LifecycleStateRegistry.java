// Stand-in for androidx.lifecycle (LifecycleRegistry): only the members this project calls.
package unnamed;

import java.util.ArrayList;

/** Holds an owner's state; each dispatched event moves the state and is told to the observers. */
public class LifecycleStateRegistry {

    public final LifecycleOwner owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleStateRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void dispatchEvent(LifecycleEvent event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) observer.onStateChanged(owner, event);
        if (state == LifecycleState.DESTROYED) observers.clear();
    }

    public void addObserver(LifecycleObserver observer) {
        // A late observer gets no catch-up events here, unlike androidx, which replays events to
        // bring it up to the current state.
        if (state != LifecycleState.DESTROYED) observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
