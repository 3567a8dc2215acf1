/*
 * String helpers for trimming both ends and for wrapping a number in text.
 */
package unnamed;

/** Small text helpers. */
public final class TextHelpers {

    /** The text without its first start and last end characters: strip(6, 3, "tv-123.bk.gz") gives "123". */
    public static String strip(int end, int start, String text) {
        // Needs start + end ≤ length; otherwise substring throws.
        return text.substring(start, text.length() - end);
    }

    public static String surround(int value, String before, String after) {
        // surround(3, "(", ")") gives "(3)".
        return before + value + after;
    }
}
