// Stand-in for the material view a popup or snackbar is anchored to (a View).
package unnamed;

import android.content.Context;
import android.view.View;

public class AnchorView extends View {

    public AnchorView(Context context) {
        super(context);
    }
}
