/*
 * Base for sheet dialog fragments whose content comes from a layout binding that a subclass
 * supplies. createDialog sets up the dialog's window, and createView inflates the binding and
 * returns its root. onViewReady then registers backCallback with the dialog's back dispatcher when
 * the dialog is a BackDialog, and runs the initEvent and initView hooks. destroyView disables
 * backCallback and notifies its listener before the superclass teardown.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;

public abstract class BaseDialogFragment extends SheetFragment {
    /**
     * Created with this fragment and the number 1; onViewReady registers it and destroyView turns
     * it off.
     */
    public final BackCallback backCallback = new BackCallback(this, 1);

    /**
     * Called by createView each time the view is built; only the returned binding's root is used.
     */
    public abstract LayoutBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final void onViewReady() {
        Dialog dialog = this.dialog;
        // Without a dialog this reports an illegal state instead of running the two hooks.
        if (dialog != null) {
            // The registration is tied to the fragment's lifecycle owner; any other Dialog type
            // gets no back callback, but the hooks below still run.
            if (dialog instanceof BackDialog) {
                ((BackDialog) dialog).backDispatcher.addCallback(this.getLifecycleOwner(), backCallback);
            }
            // Both hooks run here on every view-ready call, events before views.
            initEvent();
            initView();
            return;
        }
        Errors.illegalState(this, " does not have a Dialog.", "DialogFragment ");
    }

    @Override
    public final Dialog createDialog(Bundle bundle) {
        // The superclass result is cast to SheetDialog, so any other dialog type throws
        // ClassCastException here.
        SheetDialog dialog = (SheetDialog) super.createDialog(bundle);
        dialog.setOnShowListener(new ShowListener(this, dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE lets the window resize when the soft keyboard opens; a null window
            // skips all window setup.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The dialog is made fullscreen only when the host activity is fullscreen, so the two
            // match.
            if (DisplayUtil.isFullscreen(getHostActivity())) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        return dialog;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return createBinding(inflater, container).getRoot();
    }

    public void initEvent() {
    }

    public void initView() {
    }

    @Override
    public void destroyView() {
        // The flag is cleared and enabledChanged, if set, is invoked before the superclass
        // teardown runs.
        backCallback.enabled = false;
        Function0 callback = backCallback.enabledChanged;
        if (callback != null) {
            callback.invoke();
        }
        super.destroyView();
    }

    public void onBackPressed() {
    }
}
