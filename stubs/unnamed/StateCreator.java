// Stand-in for androidx.fragment's Parcelable creators (merged, by kind): only the kinds this project uses.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Kind 2 reads a BackStackState. */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new BackStackState(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new BackStackState[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
