/*
 * Holds the result code and optional Intent returned by a launched activity, and carries the pair
 * across a Parcel. writeToParcel writes the code, then a 0 or 1 flag for whether an Intent is
 * present, then the Intent only when present. The Parcel constructor reads back in that same
 * order, so the two must always change together.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    /** The activity result code. */
    public final int resultCode;
    /** The optional data provided by the launched activity. */
    public final Intent data;

    /**
     * Takes the Intent first and the code second, the reverse of the field order and of the parcel
     * order.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        final String value;
        switch (resultCode) {
            case Activity.RESULT_OK:
                value = "RESULT_OK";
                break;
            case Activity.RESULT_CANCELED:
                value = "RESULT_CANCELED";
                break;
            default:
                // Codes other than RESULT_OK (-1) and RESULT_CANCELED (0) print as their number,
                // so a code of 1 prints as "1".
                value = String.valueOf(resultCode);
        }
        return "ActivityResult{" + "resultCode=" + value + ", data=" + data + '}';
    }

    // Implementation of the Parcelable interface

    public ActivityResult(Parcel source) {
        resultCode = source.readInt();
        // A flag of 0 means no Intent was written, so data becomes null and nothing more is read
        // from the parcel.
        data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<ActivityResult> CREATOR =
            new Creator<ActivityResult>() {
                @Override
                public ActivityResult[] newArray(int size) {
                    return new ActivityResult[size];
                }

                @Override
                public ActivityResult createFromParcel(Parcel source) {
                    return new ActivityResult(source);
                }
            };
}
