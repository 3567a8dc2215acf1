/*
 * Holds a BinderHost reference that is set once at construction.
 */
package unnamed;

public final class ItemBinder {
    public final BinderHost host;

    public ItemBinder(BinderHost host, BinderCallback callback) {
        this.host = host;
    }
}
