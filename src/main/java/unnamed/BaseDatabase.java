/*
 * Wraps SQLiteOpenHelper with no cursor factory, passing null, and with the given file name and
 * schema version.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app database's base: one SQLite file opened through the SDK's helper. */
public abstract class BaseDatabase extends SQLiteOpenHelper {

    public BaseDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * Always asks for the writable connection, which may create or upgrade the file on its first
     * call.
     */
    public SQLiteDatabase getDb() {
        return getWritableDatabase();
    }
}
