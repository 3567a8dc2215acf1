/*
 * Handles view clicks by the kind fixed at construction. Only kind 15 does anything: it opens a
 * token edit dialog, and any other kind returns without effect.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/** Click actions by kind; 15: the subtitle sheet's setting button edits the subtitle service token. */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                // The input uses the clicked view's context and starts with the saved token, so
                // the token is edited in place. OK saves the trimmed text under the subtitle_token
                // key (value first, key second), and cancel saves nothing.
                EditText input = new EditText(view.getContext());
                input.setSingleLine(true);
                input.setText(Prefs.getToken());
                new AlertDialog.Builder(view.getContext())
                        .setTitle(com.yanhuiming.mytv.R.string.subtitle_token)
                        .setView(input)
                        .setPositiveButton(android.R.string.ok, (d, which) -> Prefs.put(input.getText().toString().trim(), "subtitle_token"))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
        }
    }
}
