/*
 * Adds nothing to BinderBase; the fragment and string pass straight to its constructor.
 */
package unnamed;

public final class FragmentBinder extends BinderBase {

    public FragmentBinder(FragmentBase fragment, String str) {
        super(fragment, str);
    }
}
