// Stand-in for com.google.android.material.appbar (ViewOffsetHelper): only the members this project calls.
package unnamed;

import android.view.View;

/** A view and its top/left as last laid out, the baseline its offsets are measured from. */
public class ViewOffsetHelper {
    public final View view;
    /**
     * Never read from the view here; material's onViewLayout sets these from getTop and getLeft.
     */
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
