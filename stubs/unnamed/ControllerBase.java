// Stand-in for androidx.core (SoftwareKeyboardControllerCompat.Impl, the InputMethodManager path): only the members this project calls.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard of the view it was made for (a View; anything else has none). */
public class ControllerBase {
    public final View view;

    public ControllerBase(Object view) {
        this.view = view instanceof View ? (View) view : null;
    }

    public void hideSoftInput() {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
