/*
 * Invalidates the view or drawable attached to an animator on every frame. The kind field picks
 * the branch. With kind 0, target is an AnimatedDrawable and state holds its AnimationSettings.
 * With any other kind, target is an AnimationOwner and state is not read.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class AnimatorInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object state;

    @Override
    public final void onAnimationUpdate(ValueAnimator updateAnimation) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (AnimatedDrawable)this.target;
                AnimationSettings settings = (AnimationSettings)this.state;
                // The drawable is redrawn only when animations are enabled, the settings mode is
                // nonzero and the drawable is visible; otherwise the frame is skipped.
                if (settings.areAnimationsEnabled(true) && settings.mode != 0) {
                    if (drawable.isVisible()) {
                        drawable.invalidateSelf();
                    }
                }
                return;
            default:
                ((View)((ViewRef)((AnimationOwner)this.target).holder).view.getParent()).invalidate();
        }
    }

    public AnimatorInvalidateListener(Object target, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }
}
