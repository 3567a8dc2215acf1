// Stand-in for emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the emoji font, then its metadata is read (TaskRunnable kind 6).
package unnamed;

import android.content.Context;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract;

import java.io.IOException;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Context context;
    /** The requested font file. */
    public Uri fontUri;
    /** Cleared by finish(); null means nobody waits for the result any more. */
    public MetadataCallback callback;

    /** The requested font with result 0 when its file can be opened, else 1 (font not found). */
    public FontInfo fetchFont() {
        // Only opening the file decides the result here, whereas emoji2 asks the font provider
        // through FontsContractCompat.fetchFonts.
        int result;
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fontUri, "r")) {
            result = FontsContract.Columns.RESULT_CODE_OK;
        } catch (IOException e) {
            result = FontsContract.Columns.RESULT_CODE_FONT_NOT_FOUND;
        }
        return new FontInfo(fontUri, FontStyle.FONT_WEIGHT_NORMAL, false, result);
    }

    public void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}
