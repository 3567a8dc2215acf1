// Stand-in for the media engine's AV1 OBU (ObuParser.Obu): an OBU's type and its payload.
package unnamed;

import java.nio.ByteBuffer;

public final class Chunk {

    public final int type;
    public final ByteBuffer data;

    public Chunk(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}
