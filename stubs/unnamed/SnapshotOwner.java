// Stand-in for the owner recorded with a snapshot: only the type is used here.
package unnamed;

public interface SnapshotOwner {
}
