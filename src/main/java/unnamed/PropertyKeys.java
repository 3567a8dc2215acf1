/*
 * Holds two shared Task constants built from fixed lists of key names.
 */
package unnamed;

public abstract class PropertyKeys {
    public static final Task ATTRIBUTES = Task.of("ch", "size", "w", "style", "fFamily", "data");
    public static final Task SHAPES = Task.of("shapes");
}
