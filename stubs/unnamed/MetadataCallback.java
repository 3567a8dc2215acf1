// Stand-in for emoji2 EmojiCompat.MetadataRepoLoaderCallback, with MetadataListReader.read (the font's emoji metadata) as parseMetadata.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class MetadataCallback {
    private static final int META_TAG = 0x6D657461;  // "meta"
    private static final int EMJI_TAG = 0x456D6A69;  // "Emji"

    public abstract void onLoaded(CompositeHolder repo);

    public abstract void onFailed(Throwable error);

    /** The "Emji" data of the font's OpenType "meta" table. */
    public static ByteBuffer parseMetadata(ByteBuffer font) throws IOException {
        ByteBuffer in = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        in.position(4);
        int tables = in.getShort() & 0xFFFF;
        in.position(12);
        for (int i = 0; i < tables; i++) {
            int tag = in.getInt();
            in.getInt();
            long metaOffset = in.getInt() & 0xFFFFFFFFL;
            in.getInt();
            if (tag != META_TAG) continue;
            in.position((int) metaOffset + 12);
            int maps = in.getInt();
            for (int j = 0; j < maps; j++) {
                int dataTag = in.getInt();
                long dataOffset = in.getInt() & 0xFFFFFFFFL;
                int dataLength = in.getInt();
                if (dataTag != EMJI_TAG) continue;
                ByteBuffer data = font.duplicate();
                data.position((int) (metaOffset + dataOffset));
                data.limit(data.position() + dataLength);
                // Returns the raw Emji bytes, where MetadataListReader.read parses them into a
                // MetadataList.
                return data.slice();
            }
            break;
        }
        throw new IOException("Cannot read metadata.");
    }
}
