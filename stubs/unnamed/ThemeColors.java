// Stand-in for appcompat's ThemeUtils (theme colour lookups for tints): only the members this project calls.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public final class ThemeColors {

    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    public static final int[] DEFAULT_STATES = new int[0];

    /** The theme's colour for the attribute (0 when the theme has none). */
    public static int getColor(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getColorStateList(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }

    /** The attribute's disabled colour, or its colour at the theme's disabled alpha. */
    public static int getDisabledColor(int attr, Context context) {
        ColorStateList list = getColorStateList(attr, context);
        if (list != null && list.isStateful()) return list.getColorForState(DISABLED_STATES, list.getDefaultColor());
        TypedValue value = new TypedValue();
        float alpha = context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true) ? value.getFloat() : 0.5f;
        int color = getColor(attr, context);
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }
}
