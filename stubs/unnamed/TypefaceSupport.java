// Stand-in for androidx.core TypefaceCompat's platform implementation (sTypefaceCompatImpl): a Typeface from font files.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    /** The font closest to the style (bit 0 bold, bit 1 italic), or null when its file cannot be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        FontInfo font = AppUtils.findClosestFont(fonts, style);
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
            return new Typeface.Builder(file.getFileDescriptor()).setWeight(font.weight).setItalic(font.italic).build();
        } catch (IOException e) {
            return null;
        }
    }
}
