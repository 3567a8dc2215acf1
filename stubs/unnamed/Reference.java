// Stand-in for Guava LocalCache.ValueReference: a cache value holder; no members are called through this type.
package unnamed;

public interface Reference {
}
