// Stand-in for com.google.android.material (ChipDrawable, a chip's background shape): only the members this project calls.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/** A rounded pill whose colour follows the chip's checked state; its outline is the pill. */
public final class ChipShapeDrawable extends GradientDrawable {

    /**
     * Radius and colours are fixed here; Material's ChipDrawable takes them from the chip's
     * attributes.
     */
    public ChipShapeDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setCornerRadius(16 * density);
        setColor(new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{0xFF2E7D32, 0xFF455A64}));
    }
}
