/*
 * Single-method callback whose find() reports a boolean result.
 */
package unnamed;

public interface Finder {
    boolean find();
}
