/*
 * Long-click listener that switches the keep screen into delete mode through the owning
 * KeepAdapter's activity. It returns true, so the press is consumed and no ordinary click follows
 * it.
 */
package unnamed;

import android.view.View;

/** Kind 3: a long press on a keep tile turns the keep screen's delete mode on. */
public final class LongClickAction implements View.OnLongClickListener {

    public final int kind;
    public final Object owner;

    public LongClickAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        ((KeepAdapter) owner).activity.setDeleteMode(true);
        return true;
    }
}
