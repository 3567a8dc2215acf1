// Stand-in for com.google.android.material.shadow (ShadowRenderer): only the members this project calls.
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/** Paints and colours for compat shadows: the shadow fades from start (alpha 0x44) over middle (0x14) to end (0). */
public class CornerShadowPainter {
    public static final int[] CORNER_COLORS = new int[4];
    public static final float[] CORNER_POSITIONS = {0f, 0f, 0.5f, 1f};
    public final Path scratchPath = new Path();
    public final Paint cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint transparentPaint = new Paint();
    /**
     * These colours stay 0 here, unlike ShadowRenderer, which sets them from its shadow colour.
     */
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
}
