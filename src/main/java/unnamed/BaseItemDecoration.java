/*
 * Base RecyclerView item decoration whose hooks do nothing by default: drawOver draws nothing, and
 * getItemOffsets sets a zero rectangle for every item, so layout is left unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    public void drawOver(Canvas c, RecyclerView parent) {
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Default: no offsets. Override to add decoration around items.
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
    }
}
