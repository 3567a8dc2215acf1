// Stand-in for androidx.lifecycle (LiveData): only the members this project calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a value and tells its observers on the main thread. An observer bound to an owner hears of
 * changes while the owner is STARTED or later (it gets the latest value when it gets there) and is
 * dropped when the owner is DESTROYED; observeForever observers always hear.
 */
public class ObservableValue {

    static final Object NOT_SET = new Object();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final LinkedHashMap<ChangeObserver, Binding> observers = new LinkedHashMap<>();
    final Object lock = new Object();
    Object value = NOT_SET;
    Object pendingValue = NOT_SET;
    int version;

    final class Binding implements LifecycleObserver {
        final ChangeObserver observer;
        final LifecycleOwner owner;
        int seen = -1;

        Binding(ChangeObserver observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean active() {
            return owner == null || owner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
        }

        void dispatch() {
            if (!active() || seen >= version || value == NOT_SET) return;
            seen = version;
            observer.onChanged(value);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
            if (owner.getLifecycle().state == LifecycleState.DESTROYED) removeObserver(observer);
            else dispatch();
        }
    }

    public void observe(LifecycleOwner owner, ChangeObserver observer) {
        // Ignored here even when the observer was added under another owner or by observeForever,
        // where LiveData throws IllegalArgumentException.
        if (owner.getLifecycle().state == LifecycleState.DESTROYED || observers.containsKey(observer)) return;
        Binding binding = new Binding(observer, owner);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
        binding.dispatch();
    }

    public void observeForever(ChangeObserver observer) {
        // Ignored here, but LiveData throws IllegalArgumentException when the observer was bound
        // to an owner by observe.
        if (observers.containsKey(observer)) return;
        Binding binding = new Binding(observer, null);
        observers.put(observer, binding);
        binding.dispatch();
    }

    public void removeObserver(ChangeObserver observer) {
        Binding binding = observers.remove(observer);
        if (binding != null && binding.owner != null) binding.owner.getLifecycle().removeObserver(binding);
    }

    /** Main thread only: stores the value and tells the active observers now. */
    public void setValue(Object value) {
        // No thread check here; LiveData throws IllegalStateException when setValue runs off the
        // main thread.
        this.value = value;
        version++;
        for (Map.Entry<ChangeObserver, Binding> entry : new LinkedHashMap<>(observers).entrySet()) entry.getValue().dispatch();
    }

    /** Any thread: the value is set on the main thread; of several posted before it runs, the last wins. */
    public void postValue(Object value) {
        boolean post;
        synchronized (lock) {
            post = pendingValue == NOT_SET;
            pendingValue = value;
        }
        if (post) MAIN.post(() -> {
            Object next;
            synchronized (lock) {
                next = pendingValue;
                pendingValue = NOT_SET;
            }
            setValue(next);
        });
    }
}
