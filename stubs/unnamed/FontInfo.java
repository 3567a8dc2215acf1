// Stand-in for androidx.core FontsContractCompat.FontInfo: a font file's weight and style.
package unnamed;

public final class FontInfo {

    public final int weight;
    public final boolean italic;

    public FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }

    // For emoji font loading: the font file and the provider's result (0 found, 1 not found).
    public android.net.Uri uri;
    public int statusCode;

    public FontInfo(android.net.Uri uri, int weight, boolean italic, int statusCode) {
        this(weight, italic);
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
