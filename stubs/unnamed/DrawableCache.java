// Stand-in for appcompat's drawable manager (ResourceManagerInternal): only the members this project calls.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public final class DrawableCache {

    final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

    /** A new drawable for the id, built from the cached constant state once one is known. */
    public Drawable getDrawable(int id, Context context) {
        Drawable.ConstantState state = states.get(id);
        if (state != null) return state.newDrawable(context.getResources());
        Drawable drawable = context.getDrawable(id);
        if (drawable != null && drawable.getConstantState() != null) states.put(id, drawable.getConstantState());
        return drawable;
    }
}
