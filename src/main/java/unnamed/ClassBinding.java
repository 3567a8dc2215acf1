/*
 * Immutable holder of a key class, a value class and a LoaderFactory, each set once in the
 * constructor.
 */
package unnamed;

public final class ClassBinding {
    public final Class keyType;
    public final Class valueType;
    public final LoaderFactory factory;

    public ClassBinding(Class keyType, Class valueType, LoaderFactory factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
