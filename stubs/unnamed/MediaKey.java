// Stand-in for media3 preload's ranking key of a preloaded item (the item itself).
package unnamed;

import java.util.Objects;

public final class MediaKey {
    public final MediaEntry entry;

    public MediaKey(MediaEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaKey && Objects.equals(((MediaKey) obj).entry, entry);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(entry);
    }
}
