/*
 * Parcelable custom playback action that carries an action string, a display name, an icon int and
 * extras; writeToParcel and the Parcel constructor form a round trip.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PlaybackAction implements Parcelable {
   public static final Parcelable.Creator<PlaybackAction> CREATOR = new ParcelCreator(2);
   public final String action;
   /**
    * Never written to or read from the parcel, so it is absent after a round trip.
    */
   public PlaybackState.CustomAction customAction;
   public final Bundle extras;
   public final int icon;
   public final CharSequence name;

   /**
    * Fields are read in the same order that writeToParcel writes them: string, CharSequence, int,
    * Bundle. Changing either side alone misaligns the stream.
    */
   public PlaybackAction(Parcel parcel) {
      String action = parcel.readString();
      // null check
      action.getClass();
      this.action = action;
      CharSequence name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      // Like the action check, this throws NullPointerException when the parcel held a null name.
      name.getClass();
      this.name = name;
      this.icon = parcel.readInt();
      this.extras = parcel.readBundle(PairedMaps.class.getClassLoader());
   }

   public PlaybackAction(String action, CharSequence name, int icon, Bundle extras) {
      this.action = action;
      this.name = name;
      this.icon = icon;
      this.extras = extras;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      return "Action:mName='" + this.name + ", mIcon=" + this.icon + ", mExtras=" + this.extras;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.action);
      TextUtils.writeToParcel(this.name, parcel, flags);
      parcel.writeInt(this.icon);
      parcel.writeBundle(this.extras);
   }
}
