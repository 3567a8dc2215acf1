// Stand-in for a library string helper (String.valueOf of a builder): the text of a character sequence.
package unnamed;

public final class StringSupport {

    public static String asString(CharSequence text) {
        return String.valueOf(text);
    }
}
