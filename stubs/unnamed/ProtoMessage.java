// Stand-in for protobuf-lite's GeneratedMessageLite (MessageLite): a message with its unknown fields.
package unnamed;

public abstract class ProtoMessage {
    public UnknownFields unknownFields = UnknownFields.EMPTY;
}
