// Stand-in for protobuf-lite's CodedInputStreamReader: reads tags and values from a ProtoInput; tag is the last tag read.
package unnamed;

import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class ProtoReader {
    public ProtoInput input;
    public int tag;

    /** Reads the next tag; returns its field number, or Integer.MAX_VALUE at the end of the input. */
    public int readTag() throws IOException {
        tag = input.stream.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void requireWireType(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw InvalidProtoException.invalidWireType();
        }
    }

    public Bytes readBytes() throws IOException {
        requireWireType(WireFormat.WIRETYPE_LENGTH_DELIMITED);
        return new Bytes(input.stream.readBytes());
    }
}
