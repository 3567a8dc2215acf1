/*
 * Picks a readable or writable database and runs one call on it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

/** Runs a database call, inside a transaction when asked. */
public final class Transactions {

    public static Object run(BaseDatabase database, boolean readOnly, boolean inTransaction, Function<SQLiteDatabase, Object> call) {
        SQLiteDatabase db = readOnly ? database.getReadableDatabase() : database.getWritableDatabase();
        // Without a transaction the call runs directly.
        if (!inTransaction) return call.apply(db);
        db.beginTransaction();
        try {
            Object result = call.apply(db);
            // Reached only if the call returns; if it throws, endTransaction rolls back and the
            // exception passes on.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
