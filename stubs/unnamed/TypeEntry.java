// Stand-in for Glide's ResourceDecoderRegistry.Entry: the data class an entry accepts and the resource class it yields.
package unnamed;

public final class TypeEntry {
    public Class keyType;
    public Class valueType;
}
