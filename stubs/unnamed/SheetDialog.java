// Stand-in for com.google.android.material.bottomsheet (BottomSheetDialog): only the members this project calls.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog that sits at the bottom of the screen, full width. */
public class SheetDialog extends BackDialog {

    public SheetDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    /** Opens the sheet fully: full width, anchored to the bottom. */
    public void expand() {
        // Only the window is sized and moved here; this stub has no draggable sheet behaviour.
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
