/*
 * Converts text between Chinese scripts on demand with ICU's Hans-Hant transliterator.
 */
package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/** Shows Simplified Chinese text in Traditional characters when the device language is Traditional Chinese. */
public final class Trans {

    private static Transliterator transliterator;

    public static String s2t(String text) {
        // Null, empty text or a non-Traditional locale returns the text untouched.
        if (text == null || text.isEmpty() || !AppUtils.isTraditionalChinese(Locale.getDefault())) return text;
        // Created once on first use, then reused.
        if (transliterator == null) transliterator = Transliterator.getInstance("Hans-Hant");
        return transliterator.transliterate(text);
    }
}
