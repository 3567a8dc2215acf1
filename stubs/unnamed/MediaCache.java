// Stand-in for media3-datasource SimpleCache: whole resources kept as files in a directory, indexed (key, file, length, last use) in the given database, evicted by the evictor.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class MediaCache {
    static final String TABLE = "ExoPlayerCacheIndex";
    public final File dir;
    public final LruEvictor evictor;
    public final SqlDatabaseHelper database;
    /** Key -> length, in access order (least recently used first). */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    public long totalBytes;

    public MediaCache(File dir, LruEvictor evictor, SqlDatabaseHelper database) {
        this.dir = dir;
        this.evictor = evictor;
        this.database = database;
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (cache_key TEXT PRIMARY KEY, length INTEGER NOT NULL, touched INTEGER NOT NULL)");
        try (Cursor cursor = db.query(TABLE, new String[]{"cache_key", "length"}, null, null, null, null, "touched")) {
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                if (fileFor(key).length() == cursor.getLong(1)) add(key, cursor.getLong(1));
                else db.delete(TABLE, "cache_key = ?", new String[]{key});
            }
        }
    }

    public File fileFor(String key) {
        // One file per key, named from its hash and length; SimpleCache instead keeps several span
        // files per key, named by content id, position and timestamp.
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length() + ".exo");
    }

    /** The cached file of the key, or null; a hit makes it the most recently used. */
    public synchronized File get(String key) {
        if (entries.get(key) == null) return null;
        touch(key, entries.get(key));
        return fileFor(key);
    }

    /** A fresh file to write the key's bytes into before commit. */
    public synchronized File startWrite(String key) throws IOException {
        // The key is ignored and nothing is locked, whereas SimpleCache locks the written region
        // until the span is released.
        return File.createTempFile("write", ".tmp", dir);
    }

    public synchronized void commit(String key, File written) {
        File file = fileFor(key);
        if (entries.containsKey(key)) remove(key);
        if (!written.renameTo(file)) {
            written.delete();
            return;
        }
        add(key, file.length());
        touch(key, file.length());
        evictor.evict(this);
    }

    public synchronized void remove(String key) {
        entries.remove(key);
        drop(key);
    }

    /** Deletes the key's file and index row (the evictor has taken it out of entries). */
    void drop(String key) {
        File file = fileFor(key);
        totalBytes -= file.length();
        file.delete();
        database.getWritableDatabase().delete(TABLE, "cache_key = ?", new String[]{key});
    }

    void add(String key, long length) {
        entries.put(key, length);
        totalBytes += length;
    }

    void touch(String key, long length) {
        ContentValues values = new ContentValues();
        values.put("cache_key", key);
        values.put("length", length);
        values.put("touched", System.currentTimeMillis());
        database.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
