// Stand-in for a library string helper (prefix + number): only the members this project calls.
package unnamed;

public final class Texts {

    public static String withNumber(long number, String prefix) {
        return prefix + number;
    }
}
