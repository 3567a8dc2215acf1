// Stand-in for the media engine's preload request: an item and the position to preload it at.
package unnamed;

import java.util.Objects;

public final class StartRequest {
    public final MediaEntry entry;
    public final long positionMs;

    public StartRequest(MediaEntry entry, long positionMs) {
        this.entry = entry;
        this.positionMs = positionMs;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StartRequest && ((StartRequest) obj).positionMs == positionMs && Objects.equals(((StartRequest) obj).entry, entry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entry, positionMs);
    }
}
