// Stand-in for androidx.coordinatorlayout (CoordinatorLayout): only the members this project calls.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Stacks children like a FrameLayout. */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /** Lays the child out inside the padding by its gravity. */
    public void onLayoutChild(View child, int layoutDirection) {
        // The real class also applies anchors, keylines and behaviors and uses its own
        // LayoutParams; here only padding, margins and gravity count, with FrameLayout params.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect out = new Rect();
        Rect container = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        int gravity = lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), container, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }
}
