// Stand-in for protobuf's WireFormat.JavaType: the Java kind of a field.
package unnamed;

public enum FieldKind {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
