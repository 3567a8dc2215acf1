/*
 * Reacts to the popup list being dragged by touch. If the popup's input method mode is anything
 * but not-needed and it has content, the pending resize runnable is removed from the handler and
 * run at once. Other scroll states and onScroll do nothing.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ListPopup list = this.owner;
        ResizeRunnable resizeRunnable = list.resizeRunnable;
        PopupWindow popupWindow = list.popup;

        if (scrollState != SCROLL_STATE_TOUCH_SCROLL || popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED || popupWindow.getContentView() == null) {
            return;
        }
        list.handler.removeCallbacks(resizeRunnable);
        resizeRunnable.run();
    }

    public final ListPopup owner;

    public PopupScrollListener(ListPopup owner) {
        this.owner = owner;
    }
}
