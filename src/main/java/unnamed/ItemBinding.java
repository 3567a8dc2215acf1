/*
 * View binding for a row with an icon and a title inside a LinearLayoutCompat root; it keeps the
 * views passed in along with a kind number.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBinding implements LayoutBinding {
    public final int kind;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;

    public ItemBinding(LinearLayoutCompat rootLayout, AppCompatImageView iconView, MaterialTextView titleView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Every kind, including unknown values, returns the same rootLayout, so kind never changes
        // which view is the root.
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
