// Stand-in for protobuf's InvalidProtocolBufferException under this project's name (its invalidWireType() is package-private).
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class InvalidProtoException extends InvalidProtocolBufferException {
    public InvalidProtoException(String message) {
        super(message);
    }

    public static InvalidProtoException invalidWireType() {
        return new InvalidProtoException("Protocol message tag had invalid wire type.");
    }
}
