// Stand-in for com.google.android.material.shape (ShapePath.PathArcOperation): only the members this project calls.
package unnamed;

/** An arc of the oval in left/top/right/bottom, from startAngle over sweepAngle degrees. */
public class ArcPathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcPathOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
