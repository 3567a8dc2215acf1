/*
 * Caches once whether the device runs API 28 (Android P) or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersion {

  public static final boolean isApi28Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;


}
