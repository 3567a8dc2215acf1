/*
 * Holds static helpers for leanback grids.
 */
package unnamed;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

/** Grid helpers. */
public final class Grids {

    /** Rebinds every item of the grid's adapter, keeping the grid's selected position. */
    public static void refresh(HorizontalGridView grid, RecyclerView.Adapter adapter) {
        // The selection is read first and restored after the change notification, so rebinding
        // leaves the same item selected.
        int position = grid.getSelectedPosition();
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        grid.setSelectedPosition(position);
    }
}
