// Stand-in for androidx.leanback.graphics (CompositeDrawable.ChildDrawable): only the members this project calls.
package unnamed;

import android.graphics.drawable.Drawable;

/** One layer of a GroupDrawable. */
public class GroupLayer {
    public final Drawable drawable;

    public GroupLayer(Drawable drawable, GroupDrawable owner) {
        this.drawable = drawable;
        drawable.setCallback(owner);
    }

    /** A copy for another owner: a new drawable from the original's constant state, with its bounds. */
    public GroupLayer(GroupLayer orig, GroupDrawable owner) {
        Drawable.ConstantState state = orig.drawable.getConstantState();
        this.drawable = state != null ? state.newDrawable() : orig.drawable;
        this.drawable.setCallback(owner);
        this.drawable.setBounds(orig.drawable.getBounds());
    }
}
