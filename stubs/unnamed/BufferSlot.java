// Stand-in for media3 Allocation: a slice of a byte array handed out by an allocator.
package unnamed;

public final class BufferSlot {
}
