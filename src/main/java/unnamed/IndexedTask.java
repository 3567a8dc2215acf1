/*
 * Concrete IndexedTaskBase that passes its index straight to the base.
 */
package unnamed;

public final class IndexedTask extends IndexedTaskBase {
    public IndexedTask(int index) {
        super(index);
    }
}
