// Stand-in for androidx.fragment.app.strictmode (Violation): only the members this project calls.
package unnamed;

/** A strict-mode violation by a fragment, with its message. */
public class BinderBase extends RuntimeException {

    public BinderBase(FragmentBase fragment, String message) {
        super(message);
    }
}
