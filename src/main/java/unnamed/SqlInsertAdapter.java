/*
 * Base for inserting one row or many. Subclasses supply the SQL and bind an entity's values; the
 * two insert methods compile the statement, run it and close it. Each row is a separate
 * executeInsert, and no transaction is opened here.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An entity insert: the subclass gives the INSERT statement and binds one row to it. */
public abstract class SqlInsertAdapter {

    public abstract String getTableName();

    public abstract void bindStatement(SQLiteStatement statement, Object entity);

    /** A null row is not inserted and gives -1, as does a row the statement ignored. */
    public long insertAndGetId(SQLiteDatabase db, Object entity) {
        if (entity == null) return -1L;
        // The string from getTableName is compiled as the SQL itself, so it must be the full
        // INSERT statement.
        try (SQLiteStatement statement = db.compileStatement(getTableName())) {
            bindStatement(statement, entity);
            return statement.executeInsert();
        }
    }

    /** One statement serves every row; null rows give -1 so the ids stay aligned with the input. */
    public List<Long> insertAllAndGetIds(SQLiteDatabase db, Collection<?> entities) {
        List<Long> ids = new ArrayList<>();
        if (entities == null) return ids;
        try (SQLiteStatement statement = db.compileStatement(getTableName())) {
            for (Object entity : entities) {
                if (entity == null) {
                    ids.add(-1L);
                    continue;
                }
                // Bindings are cleared for each row so no value from the previous entity carries
                // into a column this one leaves unbound.
                statement.clearBindings();
                bindStatement(statement, entity);
                ids.add(statement.executeInsert());
            }
        }
        return ids;
    }
}
