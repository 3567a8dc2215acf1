/*
 * Listens for keys on a view by kind. For kind 3, Enter, numpad Enter or the centre key is
 * consumed, and the owning SubtitleSearchDialog starts a new search on the key-up. Other keys and
 * kinds return false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Key presses on a view by kind; 3: Enter or the remote's centre key in the subtitle keyword starts a new search. */
public final class KeyHandler implements View.OnKeyListener {
    public final Object owner;
    public final int kind;

    public KeyHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 3:
                // Other keys return false so normal focus movement and typing still happen.
                if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) return false;
                if (KeyUtil.isHandledEvent(event)) ((SubtitleSearchDialog) owner).newSearch();
                // Both down and up are consumed, but only the up starts the search, so one press
                // searches once.
                return true;
        }
        return false;
    }
}
