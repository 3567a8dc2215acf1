// Stand-in for media3 Allocator: only the members this project calls.
package unnamed;

public interface BufferAllocator {

    BufferSlot acquire();

    void releaseOne(BufferSlot slot);

    void releaseAll(AllocationLink links);

    void clearPool();

    int getPoolSize();
}
