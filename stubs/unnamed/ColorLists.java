// Stand-in for appcompat's AppCompatResources.getColorStateList: only the members this project calls.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorLists {

    public static ColorStateList get(int resId, Context context) {
        return context.getColorStateList(resId);
    }
}
