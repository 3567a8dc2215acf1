// Stand-in for the media-session compat Parcelable creators (merged, by kind): only the kinds this project uses.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Kind 2 reads a PlaybackAction (a playback state's custom action). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new PlaybackAction(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new PlaybackAction[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
