/*
 * Four constants that name a boundary case; no behavior is attached.
 */
package unnamed;

public enum Boundary {
    NONE,
    START,
    END,
    BOTH;
}
