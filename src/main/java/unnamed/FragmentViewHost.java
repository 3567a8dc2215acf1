/*
 * Resolves view ids inside a fragment's root view. isSupported tells callers whether lookups can
 * work, and createView on a fragment without a root view logs the fragment and returns null
 * instead of throwing.
 */
package unnamed;

import android.view.View;

public final class FragmentViewHost extends FragmentContainer {

    public final FragmentBase fragment;

    public FragmentViewHost(FragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View createView(int id) {
        if (fragment.rootView != null) {
            return fragment.rootView.findViewById(id);
        }
        Logger2.log(MathUtil.format("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean isSupported() {
        return this.fragment.rootView != null;
    }
}
