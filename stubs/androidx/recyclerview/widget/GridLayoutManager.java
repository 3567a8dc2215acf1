// Stand-in for androidx.recyclerview (GridLayoutManager): only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** A vertical grid: each row holds spanCount equal cells. */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
        if (recyclerView != null) recyclerView.requestLayout();
    }
}
