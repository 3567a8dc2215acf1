// Stand-in for androidx.sqlite (SQLiteStatement of a connection) on the SDK's SQLiteStatement: only the members this project calls.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class DbStatement implements AutoCloseable {

    public final SQLiteStatement statement;

    public DbStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs the statement once; it returns no rows. */
    public boolean step() {
        // Always false here; in androidx.sqlite, true means a result row is ready.
        statement.execute();
        return false;
    }

    /** Makes the statement ready for another row: the bindings are cleared. */
    public void reset() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
