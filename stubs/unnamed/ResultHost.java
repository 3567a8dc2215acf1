// Stand-in for the Context an androidx.activity.result contract builds its intent with.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ResultHost extends ContextWrapper {

    public ResultHost(Context base) {
        super(base);
    }
}
