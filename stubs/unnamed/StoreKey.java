// Stand-in for a state store's key.
package unnamed;

public final class StoreKey {
    public final String name;

    public StoreKey(String name) {
        this.name = name;
    }
}
