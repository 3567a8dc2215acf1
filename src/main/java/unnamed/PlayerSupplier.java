/*
 * Reads the owner's player field on every get, so callers see the player current at that moment.
 */
package unnamed;

/** Supplies a part of a player manager: kind 0 = its current player. */
public final class PlayerSupplier implements ObjectSupplier {

    public final Object owner;
    public final int kind;

    public PlayerSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((PlayerController) owner).player;
    }
}
