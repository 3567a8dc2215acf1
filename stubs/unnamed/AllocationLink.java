// Stand-in for media3 Allocator.AllocationNode: a chain of allocations released together.
package unnamed;

public final class AllocationLink {
    public BufferSlot allocation;
    public AllocationLink next;
}
