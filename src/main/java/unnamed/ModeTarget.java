/*
 * Anything that accepts a repeat mode value, such as a player following the play mode.
 */
package unnamed;

/** What follows the play mode (a player). */
public interface ModeTarget {

    void setRepeatMode(int repeatMode);
}
