/*
 * Coordinator behavior that lays a child out through the parent, then stores the child's new top
 * and left in a ViewOffsetHelper created on the first layout. It then moves the view by the
 * difference between the stored and current positions. Because the positions were just stored,
 * that move is zero.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public ViewOffsetHelper viewOffsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        View helperView = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = helperView.getTop();
        viewOffsetHelper.layoutLeft = helperView.getLeft();
        ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        View view = viewOffsetHelper.view;
        int offsetTopForChild
                = 0 - (view.getTop() - viewOffsetHelper.layoutTop);
        view.offsetTopAndBottom(offsetTopForChild);
        view.offsetLeftAndRight(0 - (view.getLeft() - viewOffsetHelper.layoutLeft));
        return true;
    }

    /**
     * Default layout delegates to CoordinatorLayout.onLayoutChild; subclasses may override it to
     * position the child differently.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

}
