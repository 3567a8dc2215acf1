/*
 * Holds the control panel views passed in by its creator; the constructor does not set action,
 * which stays null until assigned.
 */
package unnamed;

import android.view.View;

/** The player control panel's views: its root, the parse button and (on the live screen) the action row. */
public final class ControlBinding implements LayoutBinding {

    public final View root;
    public final View parse;
    public Object action;

    public ControlBinding(View root, View parse) {
        this.root = root;
        this.parse = parse;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
