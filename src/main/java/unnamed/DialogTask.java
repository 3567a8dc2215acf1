/*
 * Runs posted work on a dialog, chosen by kind; only kind 11 is handled, and other kinds do
 * nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Track;

import java.util.List;

/** Posted dialog work: kind 11 brings the track dialog's selected row into view and focus. */
public final class DialogTask implements Runnable {

    public final Object dialog;
    public final int kind;

    public DialogTask(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11 -> {
                TrackSelectionDialog owner = (TrackSelectionDialog) dialog;
                RecyclerView recycler = (RecyclerView) owner.binding.state;
                List<?> items = owner.adapter.items;
                // Only the first selected track is used; with none selected, nothing scrolls or
                // takes focus.
                for (int i = 0; i < items.size(); i++) {
                    if (!((Track) items.get(i)).isSelected()) continue;
                    recycler.scrollToPosition(i);
                    RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
                    // The holder can be null when the row is not laid out yet right after the
                    // scroll, and then focus is not moved.
                    if (holder != null) holder.itemView.requestFocus();
                    return;
                }
            }
            default -> {
            }
        }
    }
}
