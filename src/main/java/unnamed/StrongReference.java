/*
 * Reference that holds its value directly. copyWith returns this same object and ignores the queue
 * and entry, getEntry gives null, the count is 1, isPending is false, isSealed is true, and
 * setEntryValue does nothing.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class StrongReference implements Reference {
    public final Object value;

    public StrongReference(Object value) {
        this.value = value;
    }

    /**
     * Returns itself, so every copy shares this value.
     */
    public final Reference copyWith(ReferenceQueue referenceQueue, Object obj, ReferenceEntry referenceEntry) {
        return this;
    }

    public final ReferenceEntry getEntry() {
        return null;
    }

    public int getCount() {
        return 1;
    }

    public final boolean isPending() {
        return false;
    }

    public final boolean isSealed() {
        return true;
    }

    public final void setEntryValue(Object obj) {
    }

    public final Object get() {
        return this.value;
    }
}
