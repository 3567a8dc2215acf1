// Stand-in for androidx.recyclerview (RecyclerView): only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A ViewGroup that creates and binds a holder for every adapter item (no recycling) and lets its
 * layout manager place them; the content scrolls by drag, by focus and by scrollToPosition.
 */
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    int contentWidth;
    int contentHeight;
    int pendingScroll = NO_POSITION;
    int scrollState = SCROLL_STATE_IDLE;
    float lastX;
    float lastY;
    final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setWillNotDraw(false);
        // The project's layouts name no layout manager in XML; items stack vertically until one is set.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observers.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.observers.add(this);
        removeAllViews();
        holders.clear();
        sync();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Null is not accepted here and throws a NullPointerException, while RecyclerView takes null
     * and then lays out nothing; the previous manager also keeps its reference to this view.
     */
    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * The flag is ignored and every change requests a full layout, whereas RecyclerView uses a
     * fixed size to skip relaying out itself when only item contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * The animator is dropped; RecyclerView runs a DefaultItemAnimator by default, and only a null
     * animator turns animations off.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every item keeps a bound holder here, so any in-range position gives one even when it is
        // off screen; RecyclerView answers null for items it has not laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // A view that is not one of this list's items gives NO_POSITION here, whereas RecyclerView
        // throws IllegalArgumentException for a view that has another parent.
        return params instanceof LayoutParams ? ((LayoutParams) params).getViewLayoutPosition() : NO_POSITION;
    }

    /** Scrolls just enough to show the item, aligning it to the start when it lies outside. */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) return;
        if (isLayoutRequested() || getWidth() == 0) {
            pendingScroll = position;
            return;
        }
        View child = holders.get(position).itemView;
        Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        showRect(rect, true);
    }

    /** Creates, rebinds and drops holders so there is one bound holder per adapter position. */
    void sync() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                ViewHolder created = adapter.createViewHolder(this, type);
                if (holder != null) {
                    removeView(holder.itemView);
                    holders.set(i, created);
                } else {
                    holders.add(created);
                }
                addView(created.itemView, i);
                holder = created;
            }
            adapter.bindViewHolder(holder, i);
        }
        while (holders.size() > count) removeView(holders.remove(holders.size() - 1).itemView);
        requestLayout();
        invalidate();
    }

    void rebind(int start, int count) {
        for (int i = Math.max(0, start); i < Math.min(start + count, holders.size()); i++) {
            adapter.bindViewHolder(holders.get(i), i);
        }
        requestLayout();
        invalidate();
    }

    Rect itemInsets(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
        insets.setEmpty();
        Rect out = new Rect();
        for (ItemDecoration decoration : decorations) {
            out.setEmpty();
            decoration.getItemOffsets(out, child, this);
            insets.left += out.left;
            insets.top += out.top;
            insets.right += out.right;
            insets.bottom += out.bottom;
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || getLayoutParams().height == LayoutParams.WRAP_CONTENT ? -1 : MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom();
        layout.measureItems(this, width, height);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layout.layoutItems(this);
        scrollTo(clampX(getScrollX()), clampY(getScrollY()));
        if (pendingScroll != NO_POSITION) {
            int position = pendingScroll;
            pendingScroll = NO_POSITION;
            post(() -> scrollToPosition(position));
        }
    }

    int clampX(int x) {
        return Math.max(0, Math.min(x, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth()));
    }

    int clampY(int y) {
        return Math.max(0, Math.min(y, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight()));
    }

    /** Scrolls so the rect (in content coordinates) is inside the viewport. */
    void showRect(Rect rect, boolean alignStart) {
        int x = getScrollX();
        int y = getScrollY();
        int viewLeft = x + getPaddingLeft(), viewRight = x + getWidth() - getPaddingRight();
        int viewTop = y + getPaddingTop(), viewBottom = y + getHeight() - getPaddingBottom();
        if (rect.left < viewLeft || (rect.right > viewRight && alignStart)) x = rect.left - getPaddingLeft();
        else if (rect.right > viewRight) x += rect.right - viewRight;
        if (rect.top < viewTop || (rect.bottom > viewBottom && alignStart)) y = rect.top - getPaddingTop();
        else if (rect.bottom > viewBottom) y += rect.bottom - viewBottom;
        // The view's own scroll offset moves, so getScrollX and getScrollY change here;
        // RecyclerView keeps them at zero, ignores scrollTo and offsets its children instead.
        scrollTo(clampX(x), clampY(y));
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (getWidth() == 0 || isLayoutRequested()) return;
        Rect rect = new Rect();
        focused.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        showRect(rect, false);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, l - oldl, t - oldt);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return contentWidth;
    }

    void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.max(Math.abs(event.getX() - lastX), Math.abs(event.getY() - lastY)) > touchSlop) {
            setScrollState(SCROLL_STATE_DRAGGING);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollTo(clampX(getScrollX() - (int) (event.getX() - lastX)), clampY(getScrollY() - (int) (event.getY() - lastY)));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Scrolling stops as soon as the finger lifts: there is no fling and no settling
                // state, which RecyclerView enters while a fling or smooth scroll runs.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) decoration.drawOver(canvas, this);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;
        final Rect decorInsets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return holder == null ? NO_POSITION : holder.position;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        final VH createViewHolder(RecyclerView parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams layoutParams = params instanceof LayoutParams ? (LayoutParams) params
                    : params == null ? (LayoutParams) parent.generateDefaultLayoutParams() : (LayoutParams) parent.generateLayoutParams(params);
            layoutParams.holder = holder;
            holder.itemView.setLayoutParams(layoutParams);
            return holder;
        }

        @SuppressWarnings("unchecked")
        final void bindViewHolder(ViewHolder holder, int position) {
            holder.position = position;
            onBindViewHolder((VH) holder, position);
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) view.sync();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (RecyclerView view : new ArrayList<>(observers)) view.rebind(start, count);
        }

        public final void notifyItemInserted(int position) {
            // Insertions and removals are handled as a full change that rebinds every holder
            // without animation, while RecyclerView shifts only the affected positions and
            // animates them.
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }
    }

    /** Places the bound item views; measureItems sets the parent's content size. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract void measureItems(RecyclerView parent, int width, int height);

        abstract void layoutItems(RecyclerView parent);

        public int getItemCount() {
            return recyclerView == null ? 0 : recyclerView.holders.size();
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void drawOver(Canvas c, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /** Item animations are not run here; the type exists so callers can switch them off. */
    public abstract static class ItemAnimator {
    }
}
