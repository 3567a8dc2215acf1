// Stand-in for androidx.startup (Initializer): only the members this project calls.
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupComponent {

    Object create(Context context);

    List dependencies();
}
