/*
 * Supplies one object on demand, chosen by kind. Kind 0 treats the stored value as a class and
 * builds a new SourceFactory from its public no-argument constructor on every call. Kinds 1 to 4
 * and any other kind return the stored value cast to the type for that kind.
 */
package unnamed;

public final class ObjectProvider implements ObjectSupplier {

    public final int kind;
    public final Object value;

    public ObjectProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                Class cls = (Class) value;
                // Any reflective failure is rethrown as IllegalStateException, so callers see one
                // unchecked exception type. A missing no-argument constructor is one such failure.
                try {
                    return (SourceFactory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                }  catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            case 1 -> {
                return (ExoPlayerFactory) value;
            }
            case 2 -> {
                return (TrackSelection) value;
            }
            case 3 -> {
                return (BufferControl) value;
            }
            case 4 -> {
                return (BandwidthEstimator) value;
            }
            // Kinds other than 0 to 4 end here, and a value that is not a SourceFactory throws
            // ClassCastException.
            default -> {
                return (SourceFactory) value;
            }
        }
    }
}
