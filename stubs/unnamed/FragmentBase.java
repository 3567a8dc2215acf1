// Stand-in for androidx.fragment (Fragment): only the members this project calls.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** A piece of UI attached to an activity's DialogHost, with arguments and a lifecycle. */
public abstract class FragmentBase implements LifecycleOwner {

    public Bundle arguments;
    /** The fragment's unique id (saved with back-stack state). */
    public final String who = java.util.UUID.randomUUID().toString();
    /** The fragment's view, once made; null before and after. */
    public android.view.View rootView;
    public DialogHost manager;
    public final LifecycleStateRegistry lifecycle = new LifecycleStateRegistry(this);

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void setManager(DialogHost manager) {
        this.manager = manager;
    }

    public Activity getHostActivity() {
        return manager == null ? null : manager.activity;
    }

    public Context requireContext() {
        Activity activity = getHostActivity();
        if (activity == null) Errors.illegalState(this, " not attached to a context.", "Fragment ");
        return activity;
    }

    @Override
    public LifecycleStateRegistry getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public ResultLauncher registerLauncher(ActivityResultHandler handler, ResultContract contract) {
        return new ResultLauncher(this, contract, handler);
    }

    // The child manager whose saved state is restored once, and that state (TaskRunnable kind 7).
    public DialogHost childManager;
    public Bundle savedState;
}
