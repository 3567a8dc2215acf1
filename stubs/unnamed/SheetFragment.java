// Stand-in for com.google.android.material.bottomsheet (BottomSheetDialogFragment): only the members this project calls.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A fragment shown as a bottom sheet dialog: create the dialog, put the view in, show it. */
public abstract class SheetFragment extends FragmentBase {

    public Dialog dialog;
    public View view;

    public Dialog createDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext());
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewReady() {
    }

    public void destroyView() {
    }

    public void show(DialogHost host) {
        // The lifecycle events run at once here, while the real DialogFragment.show commits a
        // fragment transaction that runs them later.
        host.add(this);
        lifecycle.dispatchEvent(LifecycleEvent.ON_CREATE);
        dialog = createDialog(null);
        view = createView(dialog.getLayoutInflater(), null);
        if (view != null) dialog.setContentView(view);
        onViewReady();
        dialog.setOnDismissListener(d -> onDismissed());
        dialog.show();
        lifecycle.dispatchEvent(LifecycleEvent.ON_START);
        lifecycle.dispatchEvent(LifecycleEvent.ON_RESUME);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        else onDismissed();
    }

    void onDismissed() {
        if (lifecycle.state == LifecycleState.DESTROYED) return;
        destroyView();
        view = null;
        lifecycle.dispatchEvent(LifecycleEvent.ON_DESTROY);
        if (manager != null) manager.remove(this);
    }
}
