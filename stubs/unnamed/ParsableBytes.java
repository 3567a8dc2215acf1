// Stand-in for the media engine's ParsableByteArray: a byte array read big-endian from a position.
package unnamed;

public final class ParsableBytes {
    /**
     * Null until assigned: the stub has no constructor, whereas media3's ParsableByteArray starts
     * with an empty array.
     */
    public byte[] data;
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** A number in FLAC's UTF-8-like coding (1 to 7 bytes); a malformed one throws and reads nothing. */
    public long readUtf8EncodedLong() {
        int first = data[position] & 0xFF;
        int length = 0;
        long value = 0;
        if ((first & 0x80) == 0) {
            length = 1;
            value = first;
        } else {
            for (int bit = 6; bit >= 0; bit--) {
                if ((first & (1 << bit)) == 0) {
                    length = 7 - bit;
                    value = first & ((1 << bit) - 1);
                    break;
                }
            }
            if (length < 2) throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        for (int i = 1; i < length; i++) {
            int next = data[position + i] & 0xFF;
            if ((next & 0xC0) != 0x80) throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            value = (value << 6) | (next & 0x3F);
        }
        position += length;
        return value;
    }
}
