// Stand-in for com.google.android.material.progressindicator (DrawableWithAnimatedVisibilityChange, an animated indicator drawable): only the members this project calls.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
