/*
 * Listens for keys in the slider dialog. For kind 2 the centre or Enter key is consumed on both
 * down and up, and the dialog is dismissed on the up, so one press closes it once. Other keys and
 * kinds return false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Kind 2: in the settings slider dialog, the center or enter key confirms and closes it. */
public final class KeyListeners implements View.OnKeyListener {

    public final SpeedDialogFragment dialog;
    public final int kind;

    public KeyListeners(SpeedDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 2:
                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) return false;
                if (event.getAction() == KeyEvent.ACTION_UP) dialog.dismiss();
                return true;
            default:
                return false;
        }
    }
}
