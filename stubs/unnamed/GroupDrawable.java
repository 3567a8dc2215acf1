// Stand-in for androidx.leanback.graphics (CompositeDrawable): only the members this project calls.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws its layers (GroupState.layers) in order over its bounds; the state is shared until mutate(). */
public class GroupDrawable extends Drawable implements Drawable.Callback {
    public boolean mMutated;
    public GroupState mState;

    /** The int is the library's marker for "state set by the caller": the drawable starts with an empty state. */
    public GroupDrawable(int unused) {
        // The argument is ignored.
        this.mState = new GroupState();
    }

    @Override
    public void draw(Canvas canvas) {
        for (Object layer : mState.layers) {
            ((GroupLayer) layer).drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Every layer gets the full bounds; leanback's CompositeDrawable sizes each ChildDrawable
        // by its BoundsRule instead.
        for (Object layer : mState.layers) {
            ((GroupLayer) layer).drawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Object layer : mState.layers) {
            ((GroupLayer) layer).drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Object layer : mState.layers) {
            ((GroupLayer) layer).drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return mState;
    }

    /** The first mutate gives this drawable its own copy of the state and layers. */
    @Override
    public Drawable mutate() {
        if (!mMutated && super.mutate() == this) {
            mState = new GroupState(mState, this);
            mMutated = true;
        }
        return this;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
