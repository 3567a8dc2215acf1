// Stand-in for androidx.appcompat (MenuItemImpl, one item of a menu): only the members this project calls.
package unnamed;

public class MenuItemEntry {
    public MenuModel menu;
}
