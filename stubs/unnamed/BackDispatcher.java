// Stand-in for androidx.activity (OnBackPressedDispatcher): only the members this project calls.
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/** The last added enabled callback takes a back press; with none enabled the fallback runs. */
public final class BackDispatcher {

    final ArrayList<BackCallback> callbacks = new ArrayList<>();
    final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        if (owner.getLifecycle().state == LifecycleState.DESTROYED) return;
        // Added at once and kept until ON_DESTROY; androidx adds the callback only while the owner
        // is started.
        callbacks.add(callback);
        callback.enabledChanged = () -> {
            updateEnabledCallbacks();
            return Unit.INSTANCE;
        };
        owner.getLifecycle().addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY) {
                callbacks.remove(callback);
                callback.enabledChanged = null;
                updateEnabledCallbacks();
            }
        });
        updateEnabledCallbacks();
    }

    /**
     * The result is dropped; androidx uses it to register or drop the system back-invoked
     * callback.
     */
    void updateEnabledCallbacks() {
        boolean any = false;
        for (BackCallback callback : callbacks) any |= callback.enabled;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
