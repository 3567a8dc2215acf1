/*
 * Paints the shadow of one arc segment with a radial gradient built from the shared
 * CornerShadowPainter colors and positions. A negative sweep draws the shadow within the arc
 * bounds, with the color order reversed. Otherwise the wedge is traced into the painter's scratch
 * path, the bounds grow outward by the offset, and the wedge is clipped out so the shadow lands
 * only outside it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawable extends ShadowDrawOperation {
    public final ArcPathOperation shape;

    public ArcShadowDrawable(ArcPathOperation shape) {
        this.shape = shape;
    }

    @Override
    public final void draw(Matrix matrix, CornerShadowPainter shadowRenderer, int offset, Canvas canvas) {
        int[] colors;
        float[] positions;
        ArcPathOperation operation = this.shape;
        float startAngle = operation.startAngle;
        float sweepAngle = operation.sweepAngle;
        RectF bounds = new RectF(operation.left, operation.top, operation.right, operation.bottom);
        boolean isEdge = sweepAngle < 0.0f;
        Path path = shadowRenderer.scratchPath;
        if (isEdge) {
            // CORNER_COLORS is a static array shared by every draw, so all four slots are
            // rewritten each time before use.
            colors = CornerShadowPainter.CORNER_COLORS;
            colors[0] = 0;
            colors[1] = shadowRenderer.shadowEndColor;
            colors[2] = shadowRenderer.shadowMiddleColor;
            colors[3] = shadowRenderer.shadowStartColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            float inset = -offset;
            bounds.inset(inset, inset);
            colors = CornerShadowPainter.CORNER_COLORS;
            colors[0] = 0;
            colors[1] = shadowRenderer.shadowStartColor;
            colors[2] = shadowRenderer.shadowMiddleColor;
            colors[3] = shadowRenderer.shadowEndColor;
        }
        Paint paint = shadowRenderer.cornerShadowPaint;
        float width = bounds.width() / 2.0f;
        if (width > 0.0f) {
            // The gradient stops scale with the radius: radius 10 and offset 4 give stops at 0.6
            // and 0.8, so the fade covers the outer 4 units.
            float startRatio = 1.0f - (offset / width);
            float remaining = 1.0f - startRatio;
            positions = CornerShadowPainter.CORNER_POSITIONS;
            positions[1] = startRatio;
            positions[2] = (remaining / 2.0f) + startRatio;
            paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Squashes the circular gradient vertically so it follows oval bounds.
            canvas.scale(1.0f, bounds.height() / bounds.width());
            if (!isEdge) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowRenderer.transparentPaint);
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }
}
