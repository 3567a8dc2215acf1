/*
 * Handles a click on a keep tile: the owner is the KeepAdapter and the item its Keep. In selection
 * mode the adapter's activity deletes the keep, otherwise it opens it.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.bean.Keep;

/** Kind 13: a keep tile clicked: deleted in delete mode, else opened. */
public final class ItemClickAction implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickAction(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        KeepAdapter adapter = (KeepAdapter) owner;
        // selectionMode is read at click time, so switching modes needs no new listeners.
        if (adapter.selectionMode) adapter.activity.onItemDelete((Keep) item);
        else adapter.activity.onItemClick((Keep) item);
    }
}
