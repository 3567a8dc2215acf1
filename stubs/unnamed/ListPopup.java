// Stand-in for androidx.appcompat (ListPopupWindow): only the members this project calls.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A list shown in a popup window; it grows (resizeRunnable) while its items do not fit. */
public class ListPopup {
    public final PopupWindow popup;
    public final ListView list;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResizeRunnable resizeRunnable = new ResizeRunnable(this);
    /** The most items the list shows before it stops growing. */
    public int maxExpandItems = Integer.MAX_VALUE;

    public ListPopup(Context context) {
        this.popup = new PopupWindow(context);
        this.list = new ListView(context);
        popup.setContentView(list);
    }

    /** Re-applies the popup's size and input mode while it is showing. */
    public void show() {
        if (popup.isShowing()) {
            popup.update();
        }
    }
}
