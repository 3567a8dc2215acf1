// Stand-in for the media engine's database cache index (DatabaseStorage): only the members this project calls.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

/** One table per cache (id, key, metadata); changes are queued by id until storeChanges. */
public final class DatabaseIndexStore implements IndexStore {

    final DbProvider provider;
    final SparseArray<CacheEntry> pending = new SparseArray<>();
    String table;

    public DatabaseIndexStore(DbProvider provider) {
        this.provider = provider;
    }

    @Override
    public void init(long uid) {
        table = "CacheIndex" + Long.toHexString(uid);
    }

    @Override
    public boolean exists() {
        // Existence is the table's row in sqlite_master here; the media3 DatabaseStorage asks its
        // version table for this cache's version instead.
        try (Cursor cursor = provider.getReadableDatabase().rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    @Override
    public void load(HashMap content, SparseArray idToKey) throws IOException {
        SQLiteDatabase db = provider.getWritableDatabase();
        // The table is never version-checked here; DatabaseStorage drops and rebuilds it when the
        // stored version differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, metadata BLOB NOT NULL)");
        try (Cursor cursor = db.rawQuery("SELECT id, key, metadata FROM " + table, null)) {
            while (cursor.moveToNext()) {
                CachedMetadata metadata = VodHolder.readCache(new DataInputStream(new ByteArrayInputStream(cursor.getBlob(2))));
                CacheEntry entry = new CacheEntry(cursor.getInt(0), cursor.getString(1), metadata);
                content.put(entry.key, entry);
                idToKey.put(entry.id, entry.key);
            }
        }
        pending.clear();
    }

    @Override
    public void storeAll(HashMap content) throws IOException {
        SQLiteDatabase db = provider.getWritableDatabase();
        db.beginTransaction();
        try {
            // No version row is written here, unlike DatabaseStorage, which records the table
            // version in this transaction.
            db.execSQL("DROP TABLE IF EXISTS " + table);
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, metadata BLOB NOT NULL)");
            for (Object entry : content.values()) write(db, (CacheEntry) entry);
            db.setTransactionSuccessful();
            pending.clear();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void storeChanges(HashMap content) throws IOException {
        if (pending.size() == 0) return;
        SQLiteDatabase db = provider.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < pending.size(); i++) {
                CacheEntry entry = pending.valueAt(i);
                if (entry == null) db.delete(table, "id = ?", new String[]{String.valueOf(pending.keyAt(i))});
                else write(db, entry);
            }
            db.setTransactionSuccessful();
            pending.clear();
        } finally {
            db.endTransaction();
        }
    }

    void write(SQLiteDatabase db, CacheEntry entry) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        VodHolder.writeCache(entry.metadata, new DataOutputStream(bytes));
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("key", entry.key);
        values.put("metadata", bytes.toByteArray());
        db.replaceOrThrow(table, null, values);
    }

    @Override
    public void onAdd(CacheEntry entry) {
        pending.put(entry.id, entry);
    }

    @Override
    public void onRemove(CacheEntry entry, boolean neverStored) {
        if (neverStored) pending.delete(entry.id);
        else pending.put(entry.id, null);
    }

    @Override
    public void delete() {
        provider.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + table);
    }
}
