/*
 * Hides the soft keyboard through the host view's WindowInsetsController when there is one,
 * otherwise through the base class.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SoftInputHider extends ControllerBase {

    public View hostView;

    @Override
    public final void hideSoftInput() {
        WindowInsetsController insetsCtrl;
        if (this.hostView != null) {
            insetsCtrl = this.hostView.getWindowInsetsController();
        } else {
            insetsCtrl = null;
        }
        if (insetsCtrl == null) {
            super.hideSoftInput();
            return;
        }
        // The flag is shared with InsetsListener. Only if it is still false once the listener is
        // registered is the keyboard also hidden through InputMethodManager with the view's window
        // token.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InsetsListener insetsListener = new InsetsListener(atomicBoolean);
        insetsCtrl.addOnControllableInsetsChangedListener(insetsListener);
        if (!atomicBoolean.get() && this.hostView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.hostView.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(this.hostView.getWindowToken(), 0);
        }
        // The listener lives only for this call, and hiding the IME insets runs whatever the flag
        // was.
        insetsCtrl.removeOnControllableInsetsChangedListener(insetsListener);
        insetsCtrl.hide(WindowInsets.Type.ime());
    }

    public SoftInputHider(Object view) {
        super(view);
    }
}
