// Stand-in for the owner recorded with a snapshot (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface SnapshotOwner {
}
