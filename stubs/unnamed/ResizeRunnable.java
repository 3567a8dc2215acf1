// Stand-in for androidx.appcompat (ListPopupWindow.ResizePopupRunnable): only the members this project calls.
package unnamed;

import android.widget.ListView;
import android.widget.PopupWindow;

/** While the list holds more items than it shows (and may still grow), the popup stops needing the keyboard and is shown again. */
public class ResizeRunnable implements Runnable {
    public ListPopup owner;

    @Override
    public void run() {
        ListView list = owner.list;
        // A null list throws here; ListPopupWindow's runnable then does nothing.
        if (list.isAttachedToWindow() && list.getCount() > list.getChildCount() && list.getChildCount() <= owner.maxExpandItems) {
            owner.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            owner.show();
        }
    }
}
