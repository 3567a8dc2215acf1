// Stand-in for androidx.room/sqlite helpers (SQLite.getLastInsertedRowId, Preconditions.checkArgument): only the members this project calls.
package unnamed;

import android.database.DatabaseUtils;

public final class CommonHelpers {

    public static long lastInsertRowId(DbConnection connection) {
        return DatabaseUtils.longForQuery(connection.db, "SELECT last_insert_rowid()", null);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
