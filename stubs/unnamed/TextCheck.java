// Stand-in for the extractor library's Utils (text checks): only the members this project calls.
package unnamed;

public final class TextCheck {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
