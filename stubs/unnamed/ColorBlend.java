// Stand-in for androidx.core's ColorUtils.compositeColors: only the members this project calls.
package unnamed;

import android.graphics.Color;

public final class ColorBlend {

    /** The foreground colour drawn over the background (source-over, alpha included). */
    public static int composite(int foreground, int background) {
        int fa = Color.alpha(foreground), ba = Color.alpha(background);
        int a = 0xFF - (0xFF - ba) * (0xFF - fa) / 0xFF;
        if (a == 0) return 0;
        int r = (Color.red(foreground) * 0xFF * fa + Color.red(background) * ba * (0xFF - fa)) / (a * 0xFF);
        int g = (Color.green(foreground) * 0xFF * fa + Color.green(background) * ba * (0xFF - fa)) / (a * 0xFF);
        int b = (Color.blue(foreground) * 0xFF * fa + Color.blue(background) * ba * (0xFF - fa)) / (a * 0xFF);
        return Color.argb(a, r, g, b);
    }
}
