// Stand-in for androidx.fragment (FragmentTransaction.Op): only the members this project calls.
package unnamed;

/** One op: a command on a fragment, its animations and the lifecycle states it moves between. */
public class BackStackOp {
    public int cmd;
    public FragmentBase fragment;
    public boolean fromExpandedOp;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleState oldState;
    public LifecycleState curState;
}
