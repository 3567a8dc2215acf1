// Stand-in for androidx.appcompat (ListPopupWindow): only the members this project calls.
package unnamed;

import android.os.Handler;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A list shown in a popup window; it grows (resizeRunnable) while its items do not fit. */
public class ListPopup {
    public PopupWindow popup;
    public ListView list;
    public Handler handler;
    public ResizeRunnable resizeRunnable;
    /** The most items the list shows before it stops growing. */
    public int maxExpandItems = Integer.MAX_VALUE;

    /** Re-applies the popup's size and input mode while it is showing. */
    public void show() {
        // Does nothing when not showing, unlike ListPopupWindow, which then shows the popup.
        if (popup.isShowing()) {
            popup.update();
        }
    }
}
