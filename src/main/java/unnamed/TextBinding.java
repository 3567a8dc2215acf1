/*
 * Holds a row's root and its single text view, so adapters can bind text without lookups.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/** The binding of a one-text row (kind 0 adapter_doh, kind 1 adapter_episode or adapter_filter): its root and its text. */
public final class TextBinding implements LayoutBinding {

    /**
     * Which layout the row came from; the binding itself never reads it.
     */
    public final int kind;
    public final View root;
    public final MaterialTextView text;

    public TextBinding(View root, MaterialTextView text, int kind) {
        this.kind = kind;
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
