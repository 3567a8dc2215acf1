/*
 * Captures a back-stack record as flat arrays and plain fields so it can travel through a Parcel,
 * and restores those same fields from one. Each op becomes six ints in ops, plus one entry each in
 * names, opTypes and opCmds, so all four stay index-aligned by op. writeToParcel and the Parcel
 * constructor must read and write the fields in exactly the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    /**
     * The platform finds a Parcelable's creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<BackStackState> CREATOR = new StateCreator(2);
    public final int breadCrumbShortTitleRes;
    public final int breadCrumbShortTitleResId;
    public final CharSequence breadCrumbShortTitle;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitle;
    public final String name;
    public final ArrayList<String> names;
    /**
     * Holds six ints per op: cmd, the fromExpandedOp flag as 1 or 0, enterAnim, exitAnim,
     * popEnterAnim and popExitAnim.
     */
    public final int[] ops;
    public final int[] opCmds;
    public final int[] opTypes;
    public final boolean reorderingAllowed;
    public final ArrayList<String> sharedElementSourceNames;
    public final ArrayList<String> sharedElementTargetNames;
    public final int transition;

    public BackStackState(BackStackRecord backStackRecord) {
        int size = backStackRecord.ops.size();
        this.ops = new int[size * 6];
        // Only records added to the back stack can be captured. Any other record is logged, and
        // then throw null raises a NullPointerException, so construction fails.
        if (!backStackRecord.addToBackStack) {
            Logger2.error("Not on back stack");
            throw null;
        }
        this.names = new ArrayList<>(size);
        this.opTypes = new int[size];
        this.opCmds = new int[size];
        int i = 0;
        // i advances by six for each op. For example, op 1 fills ops[6] to ops[11], with cmd at 6
        // and popExitAnim at 11.
        for (int i2 = 0; i2 < size; i2++) {
            BackStackOp backStackOp = backStackRecord.ops.get(i2);
            int[] iArr = this.ops;
            int i3 = i + 1;
            iArr[i] = backStackOp.cmd;
            FragmentBase fragment = backStackOp.fragment;
            String str = null;
            if (fragment != null) {
                str = fragment.who;
            }
            // Adds one entry per op, null when the op has no fragment, so names[k] always lines up
            // with op k.
            this.names.add(str);
            iArr[i3] = backStackOp.fromExpandedOp ? 1 : 0;
            iArr[i + 2] = backStackOp.enterAnim;
            iArr[i + 3] = backStackOp.exitAnim;
            int i4 = i + 5;
            iArr[i + 4] = backStackOp.popEnterAnim;
            i += 6;
            iArr[i4] = backStackOp.popExitAnim;
            // Stores enum ordinals, so any change to the order of the state constants changes what
            // these arrays mean.
            this.opTypes[i2] = backStackOp.oldState.ordinal();
            this.opCmds[i2] = backStackOp.curState.ordinal();
        }
        this.transition = backStackRecord.transition;
        this.name = backStackRecord.name;
        this.breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
        this.breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
        this.breadCrumbTitle = backStackRecord.breadCrumbTitle;
        this.breadCrumbShortTitleResId = backStackRecord.breadCrumbShortTitleResId;
        this.breadCrumbShortTitle = backStackRecord.breadCrumbShortTitle;
        this.sharedElementSourceNames = backStackRecord.sharedElementSourceNames;
        this.sharedElementTargetNames = backStackRecord.sharedElementTargetNames;
        this.reorderingAllowed = backStackRecord.reorderingAllowed;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor. Adding or moving a field
     * in only one of the two breaks restoration.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(this.ops);
        parcel.writeStringList(this.names);
        parcel.writeIntArray(this.opTypes);
        parcel.writeIntArray(this.opCmds);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeInt(this.breadCrumbShortTitleRes);
        // TextUtils writes the CharSequence along with any parcelable spans it has.
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.breadCrumbShortTitleResId);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel parcel) {
        this.ops = parcel.createIntArray();
        this.names = parcel.createStringArrayList();
        this.opTypes = parcel.createIntArray();
        this.opCmds = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.breadCrumbShortTitleRes = parcel.readInt();
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.breadCrumbShortTitleResId = parcel.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        this.reorderingAllowed = parcel.readInt() != 0;
    }
}
