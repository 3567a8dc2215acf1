/*
 * Holds the state of one encoding pass: the message checked against ISO-8859-1, a read position,
 * shape and size hints, the symbol spec chosen so far and the codewords written. Callers read
 * input with currentChar and hasMore, grow the symbol with ensureSymbolInfo, and add output with
 * appendChar.
 */
package unnamed;

import com.google.zxing.Dimension;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String message;
    public ShapeHint shape;
    public Dimension minSize;
    public Dimension maxSize;
    public final StringBuilder codewords;
    public int pos;
    public int newEncodingOffset;
    public SymbolSpec symbolInfo;
    public int charsWritten;

    public EncoderContext(String msg) {
        // Characters that ISO-8859-1 cannot represent become '?' bytes, so a '?' byte where the
        // message holds some other character marks an unsupported character and is rejected.
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        int i = 0;

        for(int c = bytes.length; i < c; ++i) {
            // Masking with 255 turns the signed byte into its 0 to 255 code; for example, byte -23
            // becomes char 233.
            char ch = (char)(bytes[i] & 255);
            if (ch == '?' && msg.charAt(i) != '?') {
                Checks.illegalArgument("Message contains characters outside ISO-8859-1 encoding.");
                throw null;
            }

            sb.append(ch);
        }

        this.message = sb.toString();
        this.shape = ShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncodingOffset = -1;
    }

    public final char currentChar() {
        return this.message.charAt(this.pos);
    }

    public final boolean hasMore() {
        // The last charsWritten characters are excluded: with a 10-character message and
        // charsWritten 2, hasMore turns false once pos reaches 8.
        return this.pos < this.message.length() - this.charsWritten;
    }

    public final void ensureSymbolInfo(int size) {
        // A new spec is looked up only when none exists or size exceeds its data capacity; with
        // capacity 10, size 8 keeps the spec and size 12 replaces it.
        if (this.symbolInfo == null || size > this.symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolSpec.lookup(size, this.shape, this.minSize, this.maxSize);
        }

    }

    public final void appendChar(char c) {
        this.codewords.append(c);
    }
}
