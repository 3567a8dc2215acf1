// Stand-in for com.google.android.material (a holder of the animated view): only the members this project calls.
package unnamed;

import android.view.View;

public class ViewRef {
    public View view;
}
