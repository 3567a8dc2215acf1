// Stand-in for Guava's Suppliers: only the members this project calls.
package unnamed;

public final class SupplierUtils {

    /** A supplier that asks the delegate once, on the first get, and returns that object from then on. */
    public static ObjectSupplier memoize(ObjectSupplier delegate) {
        // A null delegate fails only at the first get here, whereas Guava's memoize rejects it at
        // once.
        return new ObjectSupplier() {
            private volatile boolean initialized;
            private Object value;

            @Override
            public Object get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
