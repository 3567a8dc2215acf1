// Stand-in for com.google.android.material (an animation's owner holding what it animates): only the members this project calls.
package unnamed;

public class AnimationOwner {
    public Object holder;
}
