/*
 * Holds the views of a dialog layout that its creator looks up and passes in; the class only
 * stores them and returns root as the binding's root.
 */
package unnamed;

import android.view.View;

/** Binding of dialog_site (kind 1): the action row with its buttons, the mode button and the list. */
public final class DialogBinding implements LayoutBinding {

    public final int kind;
    public final View root;
    public final View action;
    public final View cancel;
    public final View change;
    public final View mode;
    public final View recycler;
    public final View search;
    public final View select;

    /**
     * The view arguments are in alphabetical order of field name, with kind last.
     */
    public DialogBinding(View root, View action, View cancel, View change, View mode, View recycler, View search, View select, int kind) {
        this.kind = kind;
        this.root = root;
        this.action = action;
        this.cancel = cancel;
        this.change = change;
        this.mode = mode;
        this.recycler = recycler;
        this.search = search;
        this.select = select;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
