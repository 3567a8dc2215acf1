// Stand-in for protobuf-lite's GeneratedMessageLite.ExtensionDescriptor: the Java kind of the extension's field.
package unnamed;

public final class ExtensionDescriptor {
    public FieldKind fieldKind;
}
