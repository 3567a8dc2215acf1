// Stand-in for androidx.core FontResourcesParserCompat.FontFamilyFilesResourceEntry: the fonts a font-family resource lists.
package unnamed;

public final class FontFamilyEntry {
}
