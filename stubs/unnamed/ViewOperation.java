// Stand-in for androidx.fragment SpecialEffectsController.Operation: a fragment view's pending change and the state it ends in.
package unnamed;

public final class ViewOperation {
    public FragmentBase fragment;
    /** ViewStates: 0 removed, 1 visible, 2 gone, 3 invisible. */
    public int finalState;
}
