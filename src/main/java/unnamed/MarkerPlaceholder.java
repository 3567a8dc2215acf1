/*
 * An Extension implementation that declares no fields or methods of its own.
 */
package unnamed;

public final class MarkerPlaceholder implements Extension {
}
