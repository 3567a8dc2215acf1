// Stand-in for com.google.android.material.shape (ShapePath.PathArcOperation): only the members this project calls.
package unnamed;

/** An arc of the oval in left/top/right/bottom, from startAngle over sweepAngle degrees. */
public class ArcPathOperation {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;
}
