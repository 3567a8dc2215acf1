// Stand-in for media3-exoplayer LoadControl: how many bytes of media the player may buffer (the stand-in reads at most this much of an item).
package unnamed;

public final class BufferControl {
    public final long targetBufferBytes;

    public BufferControl(long targetBufferBytes) {
        this.targetBufferBytes = targetBufferBytes;
    }
}
