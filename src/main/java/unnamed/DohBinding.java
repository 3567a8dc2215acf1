package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/** Binding of adapter_doh (kind 0): the row is its text. */
public final class DohBinding implements LayoutBinding {

    public final int kind;
    public final View root;
    public final MaterialTextView text;

    public DohBinding(View root, MaterialTextView text, int kind) {
        this.kind = kind;
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
