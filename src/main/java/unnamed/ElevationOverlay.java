/*
 * Reads the elevation-overlay settings from the context's theme once: whether the overlay is on,
 * its overlay, accent and surface colors, and the display density. It stores them as final fields
 * for later use.
 */
package unnamed;

import android.content.Context;

import com.yanhuiming.mytv.R;

public final class ElevationOverlay {
    /**
     * Math.round on a double returns a long of 5, and the cast makes it the int 5.
     */
    public static final int DEFAULT_SIZE = ((int) Math.round(5.1000000000000005));
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    /**
     * Each theme lookup passes false or 0 as its fallback argument. Density comes from the
     * resources' display metrics, not from the theme.
     */
    public ElevationOverlay(Context context) {
        boolean resolveThemeBoolean = AppUtils.resolveThemeBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
        int resolveThemeInt = ThemeUtils.resolveThemeInt(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ThemeUtils.resolveThemeInt(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ThemeUtils.resolveThemeInt(context, R.attr.colorSurface, 0);
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = resolveThemeBoolean;
        this.overlayColor = resolveThemeInt;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = f;
    }
}
