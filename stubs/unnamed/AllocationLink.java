// Stand-in for media3 Allocator.AllocationNode: a chain of allocations released together.
package unnamed;

public final class AllocationLink {
    public BufferSlot allocation;
    public AllocationLink next;

    public AllocationLink(BufferSlot allocation, AllocationLink next) {
        this.allocation = allocation;
        this.next = next;
    }
}
