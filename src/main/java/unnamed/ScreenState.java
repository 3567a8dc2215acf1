/*
 * Lets a late result ask whether its screen is still shown before it updates that screen.
 */
package unnamed;

/** Whether a screen is still shown, so late results know to update it. */
public interface ScreenState {
    boolean isActive();
}
