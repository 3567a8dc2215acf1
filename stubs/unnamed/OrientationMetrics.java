// Stand-in for androidx recyclerview's OrientationHelper (edges along one axis of a ViewGroup): only the members this project calls.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class OrientationMetrics implements OrientationSource {
    public ViewGroup parent;
    public boolean vertical;
    private int lastTotalSpace = Integer.MIN_VALUE;

    public int getStartAfterPadding() {
        return vertical ? parent.getPaddingTop() : parent.getPaddingLeft();
    }

    public int getEndAfterPadding() {
        return vertical ? parent.getHeight() - parent.getPaddingBottom() : parent.getWidth() - parent.getPaddingRight();
    }

    private int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }

    public int getTotalSpaceChange() {
        // Always 0 here, as nothing sets lastTotalSpace; OrientationHelper records it in
        // onLayoutComplete.
        return lastTotalSpace == Integer.MIN_VALUE ? 0 : getTotalSpace() - lastTotalSpace;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
    }

    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams params = margins(view);
        // Raw view bounds, without the item-decoration insets OrientationHelper adds.
        return vertical ? view.getTop() - params.topMargin : view.getLeft() - params.leftMargin;
    }

    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams params = margins(view);
        return vertical ? view.getBottom() + params.bottomMargin : view.getRight() + params.rightMargin;
    }

    public int getDecoratedMeasurement(View view) {
        return getDecoratedEnd(view) - getDecoratedStart(view);
    }
}
