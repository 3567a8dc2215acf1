/*
 * Applies subtitle sheet results and errors to the dialog; the kind set at construction decides
 * what the value is and which dialog state changes. Kind 0 appends a page, kind 1 reports a failed
 * search, kind 3 a failed download and kind 4 a downloaded list or item. Any other kind does
 * nothing.
 */
package unnamed;

import com.fongmi.android.tv.bean.SubtitleSearchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The subtitle sheet's answers on the main thread: 0 a results page, 1 search failed, 3 download failed, 4 downloaded. */
public final class SearchCallback implements Consumer<Object> {
    public final SubtitleSearchDialog dialog;
    public final int kind;

    public SearchCallback(SubtitleSearchDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                List list = (List) value;
                ArrayList data = dialog.adapter.items;
                // Only the appended range is notified: with 15 rows shown, a page of 15 is
                // inserted at 15 with a count of 15.
                int start = data.size();
                data.addAll(list);
                dialog.adapter.notifyItemRangeInserted(start, list.size());
                // A full page means the service may hold more.
                dialog.loader.setMore(list.size() >= 15);
                // Clearing loading lets the loader fetch the next page.
                dialog.loader.loading = false;
                // The empty state is shown only when no rows exist after the append.
                dialog.updateVisibility(data.isEmpty());
                return;
            case 1:
                // A failed search also ends the page load.
                dialog.loader.loading = false;
                dialog.showError((Exception) value);
                return;
            case 3:
                // A failed download leaves the loader's state untouched.
                dialog.showError((Exception) value);
                return;
            case 4:
                // Several files become a new level of results, while a single item is selected at
                // once.
                if (value instanceof List) dialog.pushResults((List) value);
                else dialog.selectItem((SubtitleSearchItem) value);
                return;
        }
    }
}
