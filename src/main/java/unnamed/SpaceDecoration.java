/*
 * Offsets each cell so that all columns get the same width, the inner gaps are space pixels wide,
 * and every row after the first gets space on top.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps of `dp` between the cells of a grid with `spanCount` columns; no gap at the outer edges. */
public final class SpaceDecoration extends BaseItemDecoration {

    public final int spanCount;
    public final int space;

    public SpaceDecoration(int spanCount, int dp) {
        this.spanCount = spanCount;
        this.space = Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int column = position % spanCount;
        // With 3 columns and space 30: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
        outRect.bottom = 0;
    }
}
