// Stand-in for the media engine's shared allocator: one allocator used by several streams, counting each stream's slots.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SharedAllocator {
    public BufferAllocator delegate;
    public final Map<StreamId, UsageCounter> usage = new HashMap<>();
}
