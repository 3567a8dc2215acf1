// Stand-in for the media engine's AV1 OBU parser (ObuParser): only the members this project calls.
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ChunkParser {

    /**
     * The OBUs of an AV1 sample. Each payload is a duplicate of the buffer limited to the OBU, so
     * its position is the payload's index in the buffer given.
     */
    public static List<Chunk> split(ByteBuffer buffer) {
        ByteBuffer input = buffer.duplicate();
        List<Chunk> chunks = new ArrayList<>();
        while (input.hasRemaining()) {
            int header = input.get() & 0xFF;
            int type = (header >> 3) & 0xF;
            if ((header & 4) != 0) input.get();
            int size = (header & 2) != 0 ? readLeb128(input) : input.remaining();
            ByteBuffer data = input.duplicate();
            data.limit(input.position() + size);
            chunks.add(new Chunk(type, data));
            input.position(input.position() + size);
        }
        return chunks;
    }

    /** Reads a metadata OBU's type (leb128) from the buffer, moving it past the type. */
    public static int readType(ByteBuffer buffer) {
        return readLeb128(buffer);
    }

    private static int readLeb128(ByteBuffer buffer) {
        int value = 0;
        for (int i = 0; i < 8; i++) {
            int b = buffer.get() & 0xFF;
            value |= (b & 0x7F) << (i * 7);
            if ((b & 0x80) == 0) break;
        }
        return value;
    }
}
