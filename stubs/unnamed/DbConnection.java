// Stand-in for androidx.sqlite (SQLiteConnection) on the SDK's SQLite: only the members this project calls.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbConnection {

    public SQLiteDatabase db;

    public DbStatement prepare(String sql) {
        return new DbStatement(db.compileStatement(sql));
    }
}
