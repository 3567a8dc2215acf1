/*
 * Mutable set of transform values. alpha starts at 1, and every other field starts at zero or
 * false.
 */
package unnamed;

public final class ScrollState {
    public float alpha = 1.0f;
    public boolean active;
    public float pivot;
    public int mode;
    public float scale;
    public float translationX;
    public float translationY;
}
