/*
 * Chooses the vertical slide for a view in a scene transition, moving views centered above the
 * epicenter upward and the rest downward by the transition's distance.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class EpicenterTranslationPropagation extends TranslationPropagation {

    public final SceneTransition transition;

    public EpicenterTranslationPropagation(SceneTransition transition) {
        this.transition = transition;
    }

    @Override
    public final float computeTranslation(SceneTransition sceneTransition, ViewGroup viewGroup, View view, int[] location) {
        // location holds the view's position on entry. Its y is read before getLocationOnScreen
        // overwrites it with the parent's.
        int viewY = location[1];
        int viewCenterY = (view.getHeight() / 2) + viewY;
        viewGroup.getLocationOnScreen(location);
        Rect rect = this.transition.getEpicenter();
        // Without an epicenter the parent's vertical center on screen is used. Example: a parent
        // at y 0 with height 600 gives 300, so a view centered at 120 gets translationY minus the
        // distance, and one centered exactly at 300 moves down.
        int centerY = rect == null ? (viewGroup.getHeight() / 2) + location[1] : rect.centerY();
        if (viewCenterY < centerY) {
            return view.getTranslationY() - sceneTransition.getDistance(viewGroup);
        }
        return sceneTransition.getDistance(viewGroup) + view.getTranslationY();
    }
}
