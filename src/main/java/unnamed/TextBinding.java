package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/** Kind 1: the binding of a one-text layout (adapter_episode): its root and its text. */
public final class TextBinding implements LayoutBinding {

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
