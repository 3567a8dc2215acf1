/*
 * Keeps read-only views of a snapshot builder's two lists together with their owner. The views are
 * not copies, so later changes to the builder's lists still show through. Both lists must be
 * ArrayList instances, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SnapshotHolder {
    public final List primaryList;
    public final SnapshotOwner owner;
    public final List secondaryList;

    public SnapshotHolder(SnapshotBuilder snapshot, SnapshotOwner owner) {
        List unmodifiableList = Collections.unmodifiableList((ArrayList) snapshot.primaryItems);
        List unmodifiableList2 = Collections.unmodifiableList((ArrayList) snapshot.secondaryItems);
        this.primaryList = unmodifiableList;
        this.owner = owner;
        this.secondaryList = unmodifiableList2;
    }

}
