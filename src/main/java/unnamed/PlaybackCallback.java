/*
 * Declares no members of its own; it is a BaseListener under another type.
 */
package unnamed;

public interface PlaybackCallback extends BaseListener {
}
