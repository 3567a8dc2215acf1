// Stand-in for com.google.android.material.color (MaterialColors.getColor on a theme attribute): only the members this project calls.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {

    /** The colour (or int) the theme gives attr: a colour resource is looked up, a literal is taken as is; unset gives def. */
    public static int resolveThemeInt(Context context, int attr, int def) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return def;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // A colour state list (or other resource): its default colour.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
