// Stand-in for media3-session SequencedFutureManager: a controller's pending results, ended when it goes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ControllerState {
    public final List<PendingResult> pendingResults = new ArrayList<>();

    /** Ends every result still pending, with null. */
    public synchronized void release() {
        for (PendingResult result : pendingResults) result.set(null);
        pendingResults.clear();
    }
}
