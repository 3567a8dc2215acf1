// Stand-in for com.google.android.material.dialog (MaterialAlertDialogBuilder): only the members this project calls.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }
}
