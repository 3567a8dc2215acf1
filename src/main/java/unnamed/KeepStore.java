/*
 * One shared instance with no state of its own.
 */
package unnamed;

/** The favourites store of live channels: the rows are the Keep table's type 1 (see Keep). */
public final class KeepStore {
    public static final KeepStore INSTANCE = new KeepStore();
}
