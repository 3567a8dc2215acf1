/*
 * Calls expand on the stored SheetDialog each time the dialog reports it is shown.
 */
package unnamed;

import android.content.DialogInterface;

/** Opens a BaseDialogFragment's sheet fully once it shows. */
public final class ShowListener implements DialogInterface.OnShowListener {

    public final SheetDialog dialog;

    public ShowListener(BaseDialogFragment fragment, SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.expand();
    }
}
