/*
 * Runs soft-keyboard work for a view as a Runnable. Kind 17 asks the input method manager to show
 * the keyboard with SHOW_IMPLICIT; other kinds do nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft-keyboard work by kind; 17: show the keyboard for the view. */
public final class KeyboardTask implements Runnable {
    public final InputMethodManager manager;
    public final View view;
    public final int kind;

    public KeyboardTask(InputMethodManager manager, View view, int kind) {
        this.manager = manager;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
