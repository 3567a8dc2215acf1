// Stand-in for androidx.coordinatorlayout (CoordinatorLayout.Behavior): only the members this project calls.
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Lets a child of a CoordinatorLayout lay itself out; false leaves it to the parent. */
public abstract class CoordinatorBehavior {

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
