// Stand-in for the media engine's cache index storage (CachedContentIndex.Storage): only the members this project calls.
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface IndexStore {

    /** Names the index of the cache with this uid. */
    void init(long uid);

    boolean exists() throws IOException;

    /** Fills key -> entry and id -> key from the store. */
    void load(HashMap content, SparseArray idToKey) throws IOException;

    void storeAll(HashMap content) throws IOException;

    /** Writes what changed since the last store. */
    void storeChanges(HashMap content) throws IOException;

    void onAdd(CacheEntry entry);

    void onRemove(CacheEntry entry, boolean neverStored);

    void delete() throws IOException;
}
