// Stand-in for androidx.appcompat (MenuItemWrapperICS, the wrapper of a framework menu item): only the members this project calls.
package unnamed;

public class MenuItemWrapper {
}
