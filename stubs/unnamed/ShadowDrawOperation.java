// Stand-in for com.google.android.material.shape (ShapePath.ShadowCompatOperation): only the members this project calls.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One piece of a shape's outline that can paint its own compat shadow. */
public abstract class ShadowDrawOperation {

    public abstract void draw(Matrix matrix, CornerShadowPainter shadowRenderer, int shadowElevation, Canvas canvas);
}
