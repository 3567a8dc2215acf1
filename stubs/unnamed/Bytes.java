// Stand-in for protobuf's ByteString under this project's name: only the members this project calls.
package unnamed;

import com.google.protobuf.ByteString;

public final class Bytes {

    public Bytes(ByteString value) {
    }
}
