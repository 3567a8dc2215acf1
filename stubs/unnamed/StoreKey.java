// Stand-in for a state store's key.
package unnamed;

public final class StoreKey {
}
