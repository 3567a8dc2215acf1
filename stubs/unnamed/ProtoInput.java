// Stand-in for protobuf's CodedInputStream under the names the parser calls: delegates to one.
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class ProtoInput {
    public CodedInputStream stream;

    public long readVarint64() throws IOException {
        return stream.readRawVarint64();
    }

    public long readFixed64() throws IOException {
        return stream.readFixed64();
    }

    public int readFixed32() throws IOException {
        return stream.readFixed32();
    }
}
