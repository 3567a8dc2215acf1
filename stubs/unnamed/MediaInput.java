// Stand-in for the media engine's ExtractorInput, over bytes held in memory: only the members this project calls.
package unnamed;

public final class MediaInput {
    public byte[] data;
    public int position;
    public int peekPosition;

    /** Copies length bytes from the peek position into target at offset, and moves the peek position on. */
    public void peek(int offset, int length, byte[] target) {
        // Reading past data throws IndexOutOfBoundsException here, where ExtractorInput.peekFully
        // throws EOFException.
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
    }

    public void resetPeek() {
        peekPosition = position;
    }
}
