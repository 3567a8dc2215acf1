/*
 * Lets effect sliders pause the panel's auto-hide and push their changes.
 */
package unnamed;

/** The panel that owns the effect sliders: keeps itself shown while in use and applies changes. */
public interface ControlOwner {

    void setAutoHide(boolean autoHide);

    void applyChanges();
}
