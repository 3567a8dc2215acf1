// Stand-in for androidx.recyclerview (LinearLayoutManager): only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Lines items up along its orientation; with a span count above 1 each line holds that many cells. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;
    /**
     * RecyclerView's LinearLayoutManager has no span count; here it stays 1, one item per line,
     * unless GridLayoutManager sets it.
     */
    int spanCount = 1;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored and items always run from the start, whereas RecyclerView's
        // LinearLayoutManager lays them out from the end when it is true.
        this.orientation = orientation;
    }

    static int childSpec(int params, int available) {
        if (params >= 0) return View.MeasureSpec.makeMeasureSpec(params, View.MeasureSpec.EXACTLY);
        if (available < 0) return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int mode = params == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, available), mode);
    }

    /** Cross-axis start of slot {@code slot} when the cross size is split into spanCount cells. */
    int slotStart(int cross, int slot) {
        return cross * slot / spanCount;
    }

    @Override
    void measureItems(RecyclerView parent, int width, int height) {
        boolean vertical = orientation == VERTICAL;
        int cross = vertical ? width : height;
        int main = 0;
        int widest = 0;
        int line = 0;
        int count = parent.holders.size();
        for (int i = 0; i < count; i++) {
            View child = parent.holders.get(i).itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = parent.itemInsets(child);
            int slot = i % spanCount;
            int cell = cross < 0 ? -1 : slotStart(cross, slot + 1) - slotStart(cross, slot);
            int extraW = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int extraH = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            // A MATCH_PARENT size along the scrolling axis is measured as WRAP_CONTENT here;
            // RecyclerView's layout managers give such a child the parent's size when that size is
            // known.
            if (vertical) child.measure(childSpec(lp.width, cell < 0 ? -1 : cell - extraW), childSpec(lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, -1));
            else child.measure(childSpec(lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width, -1), childSpec(lp.height, cell < 0 ? -1 : cell - extraH));
            int along = vertical ? child.getMeasuredHeight() + extraH : child.getMeasuredWidth() + extraW;
            int across = vertical ? child.getMeasuredWidth() + extraW : child.getMeasuredHeight() + extraH;
            line = Math.max(line, along);
            widest = Math.max(widest, across);
            if (slot == spanCount - 1 || i == count - 1) {
                main += line;
                line = 0;
            }
        }
        int crossSize = cross >= 0 ? cross : widest * Math.min(spanCount, Math.max(count, 1));
        parent.contentWidth = vertical ? crossSize : main;
        parent.contentHeight = vertical ? main : crossSize;
    }

    @Override
    void layoutItems(RecyclerView parent) {
        boolean vertical = orientation == VERTICAL;
        int cross = vertical ? parent.contentWidth : parent.contentHeight;
        int offset = 0;
        int line = 0;
        int count = parent.holders.size();
        for (int i = 0; i < count; i++) {
            View child = parent.holders.get(i).itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = lp.decorInsets;
            int slot = i % spanCount;
            int start = slotStart(cross, slot);
            int left = parent.getPaddingLeft() + insets.left + lp.leftMargin + (vertical ? start : offset);
            int top = parent.getPaddingTop() + insets.top + lp.topMargin + (vertical ? offset : start);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            int extraW = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int extraH = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            line = Math.max(line, vertical ? child.getMeasuredHeight() + extraH : child.getMeasuredWidth() + extraW);
            if (slot == spanCount - 1 || i == count - 1) {
                offset += line;
                line = 0;
            }
        }
    }

    boolean isVisible(View child) {
        RecyclerView parent = recyclerView;
        int x = parent.getScrollX();
        int y = parent.getScrollY();
        return child.getRight() > x && child.getLeft() < x + parent.getWidth() && child.getBottom() > y && child.getTop() < y + parent.getHeight();
    }

    public int findLastVisibleItemPosition() {
        if (recyclerView == null) return RecyclerView.NO_POSITION;
        for (int i = recyclerView.holders.size() - 1; i >= 0; i--) {
            if (isVisible(recyclerView.holders.get(i).itemView)) return i;
        }
        return RecyclerView.NO_POSITION;
    }
}
