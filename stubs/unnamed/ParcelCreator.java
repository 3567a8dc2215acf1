// Stand-in for the media-session compat Parcelable creators (merged, by kind): only the kinds this project uses.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Kind 2 (the only one used) reads a PlaybackAction (a playback state's custom action). */
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new PlaybackAction(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new PlaybackAction[size];
    }
}
