/*
 * Builds a typeface for a TextView from font variation settings, shifting the wght axis by the
 * system font weight adjustment. Results are cached in FontVariationCache, keyed by base typeface,
 * settings and adjustment. A shared helper Paint derives each new typeface. The result goes to the
 * callback and is remembered, so the next call can tell whether the paint's typeface was changed
 * elsewhere.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Applies font variation settings to the typeface of a TextView.
 */
public final class FontVariationApplier {
    @NonNull
    public final TextView textView;

    @NonNull
    public final TypefaceCallback callback;

    /**
     * Base typeface used while the paint still shows the typeface applied last.
     */
    public @Nullable Typeface typeface;

    /**
     * The last unadjusted settings string that produced a typeface.
     */
    public @Nullable String variationSettings;
    /**
     * Last typeface handed to the callback; compared with the paint's typeface on each call.
     */
    public @Nullable Typeface appliedTypeface;

    public FontVariationApplier(@NonNull TextView textView,
                                @NonNull TypefaceCallback callback) {
        this.textView = textView;
        this.callback = callback;
    }


    /**
     * Updates TextView's typeface according to the given font variation settings.
     *
     * @param fontVariationSettings A font variation settings.
     * @return whether a typeface was applied.
     */
    public boolean applyVariationSettings(String fontVariationSettings) {
        Typeface originalTypeface = typeface;
        Paint paint = textView.getPaint();
        // If the paint no longer shows the typeface applied last, the paint's current typeface
        // becomes the base instead of the stored one.
        if (appliedTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly."
                    + " App code should not modify the result of getPaint().");
            originalTypeface = paint.getTypeface();
        }
        Typeface newTypeface = null;
        int fontWeightAdjustment =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? ConfigurationHelper.getFontWeightAdjustment(
                        textView.getContext().getResources().getConfiguration())
                        : Integer.MAX_VALUE;

        // Integer.MAX_VALUE, used below Android S and as the platform's undefined adjustment
        // value, is treated as no adjustment.
        if (fontWeightAdjustment == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        }

        TypefaceCacheKey key =
                new TypefaceCacheKey(originalTypeface, fontVariationSettings, fontWeightAdjustment);

        ObjectCache cache = FontVariationCache.cache;

        // A cache hit skips all Paint work.
        newTypeface = (Typeface) cache.get(key);
        if (newTypeface == null) {
            if (FontVariationCache.helperPaint == null) {
                FontVariationCache.helperPaint = new Paint();
            }
            String newFontVariationSettings = fontVariationSettings;
            Paint helperPaint = FontVariationCache.helperPaint;
            // Without an adjustment the settings string is applied unchanged.
            if (fontWeightAdjustment != 0) {
                FontVariationAxis[] settings = null;
                // A null or empty string starts from no axes, so only the added wght axis ends up
                // in the result.
                if (TextUtils.isEmpty(fontVariationSettings)) {
                    settings = new FontVariationAxis[0];
                } else {
                    settings = FontVariationAxis.fromFontVariationSettings(fontVariationSettings);
                }
                if (settings != null) {
                    boolean wghtSet = false;
                    for (int i = 0; i < settings.length; i++) {
                        FontVariationAxis axis = settings[i];
                        if ("wght".equals(axis.getTag())) {
                            // Every wght axis found is adjusted; for example a wght of 800 with an
                            // adjustment of 300 gives 1100, which is clamped to 1000.
                            float updateVal = axis.getStyleValue() + fontWeightAdjustment;
                            // Keep the weight within 1..1000.
                            settings[i] =
                                    new FontVariationAxis("wght",
                                            updateVal < 1.0F ? 1.0F : Math.min(updateVal, 1000.0F));
                            wghtSet = true;
                        }
                    }
                    // With no wght axis, one is appended starting from 400: an adjustment of 300
                    // adds wght 700, and -500 gives -100, which is clamped to 1.
                    if (!wghtSet) {
                        final FontVariationAxis[] updatedSetting =
                                new FontVariationAxis[settings.length + 1];
                        System.arraycopy(settings, 0, updatedSetting, 0, settings.length);
                        float defaultVal = 400 + fontWeightAdjustment;
                        updatedSetting[settings.length] =
                                new FontVariationAxis("wght",
                                        defaultVal < 1.0F ? 1.0F : Math.min(defaultVal, 1000.0F));
                        settings = updatedSetting;
                    }
                    newFontVariationSettings = FontVariationAxis.toFontVariationSettings(settings);
                }
            }

            // Clear equal settings first so that they get applied to the new base typeface.
            if (Objects.equals(
                    helperPaint.getFontVariationSettings(), newFontVariationSettings)) {
                helperPaint.setFontVariationSettings(null);
            }
            // The typeface is set before the settings so that they derive from the base typeface.
            helperPaint.setTypeface(originalTypeface);
            // Only when the Paint reports that the settings were applied is the typeface read and
            // cached; otherwise the method returns false and no field changes.
            if (helperPaint.setFontVariationSettings(newFontVariationSettings)) {
                newTypeface = helperPaint.getTypeface();
                cache.put(key, newTypeface);
            }
        }
        if (newTypeface != null) {
            appliedTypeface = newTypeface;
            this.callback.accept(newTypeface);
            // Stores the string as given, before any weight adjustment.
            this.variationSettings = fontVariationSettings;
            return true;
        } else {
            return false;
        }
    }
}
