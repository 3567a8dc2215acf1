// Stand-in for Glide's ResourceDecoderRegistry.Entry: the data class an entry accepts and the resource class it yields.
package unnamed;

public final class TypeEntry {
    public final Class keyType;
    public final Class valueType;

    public TypeEntry(Class keyType, Class valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
