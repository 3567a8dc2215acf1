// Stand-in for the media engine's legacy cache index file (cached_content_index.exi): only the members this project calls.
package unnamed;

import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/** The whole index in one file: a version, a count, then id, key and metadata per entry. */
public final class FileIndexStore implements IndexStore {

    static final int VERSION = 2;
    final File file;
    boolean changed;

    public FileIndexStore(File file) {
        this.file = file;
    }

    @Override
    public void init(long uid) {
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public void load(HashMap content, SparseArray idToKey) throws IOException {
        if (!file.exists()) return;
        try (DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (input.readInt() != VERSION) return;
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                int id = input.readInt();
                String key = input.readUTF();
                CacheEntry entry = new CacheEntry(id, key, VodHolder.readCache(input));
                content.put(key, entry);
                idToKey.put(id, key);
            }
        }
        changed = false;
    }

    @Override
    public void storeAll(HashMap content) throws IOException {
        // Writes straight over the file with no flags field, no encryption and no trailing hash,
        // whereas media3's legacy index writes through an AtomicFile and appends a hash.
        try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            output.writeInt(VERSION);
            output.writeInt(content.size());
            for (Object value : content.values()) {
                CacheEntry entry = (CacheEntry) value;
                output.writeInt(entry.id);
                output.writeUTF(entry.key);
                VodHolder.writeCache(entry.metadata, output);
            }
        }
        changed = false;
    }

    @Override
    public void storeChanges(HashMap content) throws IOException {
        if (changed) storeAll(content);
    }

    @Override
    public void onAdd(CacheEntry entry) {
        changed = true;
    }

    @Override
    public void onRemove(CacheEntry entry, boolean neverStored) {
        changed = true;
    }

    @Override
    public void delete() {
        file.delete();
    }
}
