/*
 * Holds a root view, one child view and a kind number as a LayoutBinding, and getRoot returns the
 * root.
 */
package unnamed;

import android.view.View;

/** A one-view binding: the root and the view it holds (kind 19: the speed dialog's slider). */
public final class BindingHolder implements LayoutBinding {

    public final View root;
    public final View child;
    public final int kind;

    public BindingHolder(View root, View child, int kind) {
        this.root = root;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
