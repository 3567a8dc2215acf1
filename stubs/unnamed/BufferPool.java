// Stand-in for Glide's ArrayPool: the shared pool the stream rewinders draw on; no members of its own are called.
package unnamed;

public final class BufferPool {
}
