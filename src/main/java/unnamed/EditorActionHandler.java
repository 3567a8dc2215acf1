/*
 * Handles a text field's keyboard action by kind. Only kind 4 acts: the search or done action asks
 * the owner, which must then be a SubtitleSearchDialog, for a new search.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Keyboard action of a text field by kind; 4: the subtitle keyword's search action starts a new search. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public EditorActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 4:
                // Any other action returns false, so the field's default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false;
                ((SubtitleSearchDialog) owner).newSearch();
                // Returning true marks the action as consumed.
                return true;
        }
        return false;
    }
}
