// Stand-in for androidx.fragment (BackStackRecord, one fragment transaction): only the members this project calls.
package unnamed;

import java.util.ArrayList;

/** The ops of a transaction (BackStackOp) and what it records for the back stack. */
public class BackStackRecord {
    public final ArrayList<BackStackOp> ops = new ArrayList<>();
    public boolean addToBackStack;
    public boolean reorderingAllowed;
    public int transition;
    public String name;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public int breadCrumbShortTitleResId;
    public CharSequence breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
}
