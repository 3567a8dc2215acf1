// Stand-in for androidx.viewbinding (ViewBinding): only the members this project calls.
package unnamed;

import android.view.View;

public interface LayoutBinding {

    View getRoot();
}
