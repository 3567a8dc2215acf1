package unnamed;

import android.view.View;

public final class FragmentViewHost extends AppUtils {

    public final Fragment fragment;

    public FragmentViewHost(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View createView(int i2) {
        Fragment fragment = this.fragment;
        // Lookups need the fragment's root view. Without it this logs and returns null, and
        // isSupported reports the same condition.
        if (fragment.rootView != null) {
            return fragment.rootView.findViewById(i2);
        }
        Logger2.log(MathUtil.format("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean isSupported() {
        return this.fragment.rootView != null;
    }
}
