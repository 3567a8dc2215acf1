// Stand-in for androidx.fragment SpecialEffectsController.Operation.State.applyState: puts a view in its final state.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStates {
    /** 0 removed from its parent, 1 visible, 2 gone, 3 invisible. */
    public static void apply(int state, View view) {
        switch (state) {
            case 0:
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) parent.removeView(view);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            // Any state other than 0 to 2, not only 3, makes the view invisible.
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
