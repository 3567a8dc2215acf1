// Stand-in for androidx.fragment (FragmentContainer): only the members this project calls.
package unnamed;

import android.view.View;

/** Where a fragment's views are looked up: by id inside its container, if it has one. */
public abstract class FragmentContainer {

    public abstract View createView(int id);

    public abstract boolean isSupported();
}
