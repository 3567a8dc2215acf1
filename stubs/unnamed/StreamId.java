// Stand-in for the media engine's stream identity (a key of SharedAllocator.usage).
package unnamed;

public final class StreamId {
}
