// Stand-in for androidx.leanback.transition (FadeAndShortSlide): only the members this project calls.
package unnamed;

import android.transition.Visibility;
import android.view.ViewGroup;

/** A fade with a short slide; the epicenter comes from Transition.getEpicenter(). */
public class SceneTransition extends Visibility {
    /** The slide distance in pixels; below 0 it is a quarter of the scene root's height. */
    public float distance = -1;

    /**
     * Without onAppear or onDisappear overrides this animates nothing, unlike FadeAndShortSlide.
     */
    public float getDistance(ViewGroup sceneRoot) {
        return distance >= 0 ? distance : sceneRoot.getHeight() / 4f;
    }
}
