/*
 * Keeps a CacheMap and an AtomicReference per instance, plus a shared DEFAULT_PROFILE built
 * entirely from Object.class with one entry that holds an empty list and Bound(14).
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ProfileHolder {
    public static final ProfileSpec DEFAULT_PROFILE;
    public final CacheMap cache = new CacheMap(0);
    public final AtomicReference ref = new AtomicReference();

    static {
        Class<Object> cls = Object.class;
        DEFAULT_PROFILE = new ProfileSpec(cls, cls, cls, Collections.singletonList(new ProfileEntry(cls, cls, cls, Collections.emptyList(), new Bound(14), null)), null);
    }
}
