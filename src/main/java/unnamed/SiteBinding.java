/*
 * Holds the views of one site row so a view holder can reach them without lookups; getRoot gives
 * the row itself.
 */
package unnamed;

import android.view.View;

/** Binding of adapter_site (kind 10): the row, its check box and the site name. */
public final class SiteBinding implements LayoutBinding {

    public final int kind;
    public final View root;
    public final View check;
    public final View name;

    /**
     * The text view is kept in the field name.
     */
    public SiteBinding(int kind, View root, View check, View text) {
        this.kind = kind;
        this.root = root;
        this.check = check;
        this.name = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
