// Stand-in for Guava LocalCache.ReferenceEntry: a cache entry; no members of its own are called.
package unnamed;

public interface ReferenceEntry {
}
