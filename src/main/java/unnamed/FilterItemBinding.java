package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/** Kind 1: the binding of adapter_filter: its root and the value's text. */
public final class FilterItemBinding implements LayoutBinding {

    public final int kind;
    public final View root;
    public final MaterialTextView textView;

    public FilterItemBinding(View root, MaterialTextView textView, int kind) {
        this.kind = kind;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
