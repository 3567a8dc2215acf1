// Stand-in for the builder whose two lists a SnapshotHolder exposes: only the members this project calls.
package unnamed;

import java.util.ArrayList;

public final class SnapshotBuilder {
    public final ArrayList primaryItems = new ArrayList();
    public final ArrayList secondaryItems = new ArrayList();
}
