/*
 * ORDINAL_MAP has one slot per element of Utils.createArray(3); slot 0 holds 1 and the others stay
 * 0.
 */
package unnamed;

public abstract class IndexMap {
    public static final int[] ORDINAL_MAP;

    static {
        int[] map = new int[Utils.createArray(3).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ORDINAL_MAP = map;
    }
}
