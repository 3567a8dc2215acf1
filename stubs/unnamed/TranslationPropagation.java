// Stand-in for androidx.leanback.transition (FadeAndShortSlide.CalculateSlide): only the members this project calls.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Where a sliding view goes: its translation when it has slid out of (or before it slides into) the scene. */
public abstract class TranslationPropagation {

    public abstract float computeTranslation(SceneTransition transition, ViewGroup sceneRoot, View view, int[] position);
}
