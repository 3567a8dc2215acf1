/*
 * Runs deferred UI work chosen by kind; only kind 4 exists, and it moves the site dialog's focus
 * to the selected site.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

/** kind 4: after the site list is laid out, scroll to the selected site and focus its row. */
public final class PostedTask implements Runnable {

    public final int kind;
    public final Object target;

    public PostedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                SiteDialog dialog = (SiteDialog) target;
                // With no selected site the index stays 0, so the first row gets the scroll and
                // the focus.
                int index = 0;
                for (int i = 0; i < dialog.adapter.sites.size(); i++) {
                    if (((Site) dialog.adapter.sites.get(i)).isSelected()) {
                        index = i;
                        break;
                    }
                }
                CustomRecyclerView recycler = (CustomRecyclerView) dialog.binding.recycler;
                recycler.scrollToPosition(index);
                // The holder is null when the row is not laid out yet after the scroll, and focus
                // is then skipped.
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(index);
                if (holder != null) holder.itemView.requestFocus();
                break;
            }
        }
    }
}
