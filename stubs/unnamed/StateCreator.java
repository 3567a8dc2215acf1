// Stand-in for androidx.fragment's Parcelable creators (merged, by kind): only the kinds this project uses.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Kind 2 (the only one used) reads a BackStackState. */
public final class StateCreator implements Parcelable.Creator {
    public StateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BackStackState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new BackStackState[size];
    }
}
