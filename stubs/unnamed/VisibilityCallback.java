// Stand-in for androidx.core (ActionProvider.VisibilityListener of a menu item): only the members this project calls.
package unnamed;

/** Attached to an action provider on behalf of a menu item (a MenuItemEntry). */
public class VisibilityCallback {
    public Object item;
}
