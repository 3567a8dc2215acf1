// Stand-in for androidx.core (ViewCompat's static per-view map, read where ViewCompat.offsetTopAndBottom was inlined): only the members this project calls.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
