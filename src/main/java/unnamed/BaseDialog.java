/*
 * Runs a dialog through a fragment-like lifecycle by hand. show registers with the host and
 * dispatches create, builds and shows the window, then dispatches start and resume. close
 * dispatches destroy and leaves the manager. The dismissed flag lets close run only once, whether
 * it starts from dismiss or from the window's own dismiss listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

/** The app's alert-style dialog: onCreateDialog builds it, then setClickListeners and initView run. */
public abstract class BaseDialog extends FragmentBase {

    public Dialog dialog;
    /**
     * True from the first close until the next show, and it guards close against running twice.
     */
    public boolean dismissed;

    public abstract DialogBuilder onCreateDialog();

    public void setClickListeners() {
    }

    public void initView() {
    }

    public DialogBuilder createBuilder() {
        return new DialogBuilder(requireContext());
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(requireContext());
    }

    public void show(DialogHost host) {
        host.add(this);
        dismissed = false;
        lifecycle.dispatchEvent(LifecycleEvent.ON_CREATE);
        // dialog is first set here, so setClickListeners, initView and setWidthFraction work only
        // from this point on.
        dialog = onCreateDialog().create();
        // When the user closes the window, close runs with fromOnDismiss true, so it does not
        // dismiss an already closing window again.
        dialog.setOnDismissListener(d -> close(false, true, false));
        setClickListeners();
        initView();
        dialog.show();
        // Start and resume are dispatched only after the window is shown.
        onStart();
        onResume();
    }

    public void onStart() {
        lifecycle.dispatchEvent(LifecycleEvent.ON_START);
    }

    public void onResume() {
        lifecycle.dispatchEvent(LifecycleEvent.ON_RESUME);
    }

    /** Sizes the window to the fraction of the screen width; the height wraps the content. */
    public void setWidthFraction(float fraction) {
        // Needs show to have run first, because dialog is null before that.
        Window window = dialog.getWindow();
        // Example: on a screen 1920 pixels wide, a fraction of 0.5 gives 960; the cast to int
        // truncates any fraction of a pixel.
        int width = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * fraction);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        close(false, false, false);
    }

    /** Dismisses once: closes the window unless it is already closing, and leaves the host. */
    public void close(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null && !fromOnDismiss) {
            // The listener is cleared before dismissing, so dialog.dismiss does not call back into
            // close.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        lifecycle.dispatchEvent(LifecycleEvent.ON_DESTROY);
        // With no manager, only the destroy event is dispatched.
        if (manager != null) manager.remove(this);
    }
}
