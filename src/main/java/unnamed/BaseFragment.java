/*
 * Gives subclasses read access to the manager field inherited from FragmentBase.
 */
package unnamed;

/** The app's fragment base; its manager is the host it was added to. */
public abstract class BaseFragment extends FragmentBase {

    public DialogHost getManager() {
        return manager;
    }
}
