// Stand-in for androidx.activity (ComponentDialog): only the members this project calls.
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A Dialog whose back press goes through its back dispatcher first. */
public class BackDialog extends Dialog {

    public final BackDispatcher backDispatcher = new BackDispatcher(this::dismissOnBack);

    public BackDialog(Context context) {
        super(context);
    }

    void dismissOnBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
