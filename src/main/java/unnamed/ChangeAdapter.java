/*
 * Updates Track rows by primary key through one compiled statement. bind fills seven parameters
 * from a Track, and the seventh repeats the id for the WHERE clause. handle updates one entity and
 * handleMultiple reuses the statement for a list; both return the number of rows changed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fongmi.android.tv.bean.Track;

import java.util.List;

/** An entity update by primary key; kinds 12 and 13 are Track's. Returns the rows changed. */
public final class ChangeAdapter {
    public final int kind;

    public ChangeAdapter(int kind) {
        this.kind = kind;
    }

    public String getQuery() {
        // OR ABORT rolls back this statement and throws on a constraint failure, such as setting
        // an id another row already has.
        return "UPDATE OR ABORT `Track` SET `id` = ?,`type` = ?,`key` = ?,`name` = ?,`format` = ?,`selected` = ? WHERE `id` = ?";
    }

    public void bind(SQLiteStatement statement, Object entity) {
        Track track = (Track) entity;
        // Parameter 1 rewrites the id with its current value and parameter 7 selects the row, so
        // an id missing from the table changes nothing and counts 0.
        statement.bindLong(1, track.getId());
        statement.bindLong(2, track.getType());
        // Null strings are bound as SQL NULL, since bindString rejects null.
        if (track.getKey() == null) statement.bindNull(3);
        else statement.bindString(3, track.getKey());
        if (track.getName() == null) statement.bindNull(4);
        else statement.bindString(4, track.getName());
        if (track.getFormat() == null) statement.bindNull(5);
        else statement.bindString(5, track.getFormat());
        // selected is stored as 1 or 0.
        statement.bindLong(6, track.isSelected() ? 1 : 0);
        statement.bindLong(7, track.getId());
    }

    public int handle(SQLiteDatabase db, Object entity) {
        // A null entity updates nothing and returns 0.
        if (entity == null) return 0;
        try (SQLiteStatement statement = db.compileStatement(getQuery())) {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        }
    }

    public int handleMultiple(SQLiteDatabase db, List list) {
        int total = 0;
        // A null list returns 0 without compiling a statement.
        if (list == null) return total;
        try (SQLiteStatement statement = db.compileStatement(getQuery())) {
            for (Object entity : list) {
                if (entity == null) continue;
                // Clears the previous row's values before the next row is bound.
                statement.clearBindings();
                bind(statement, entity);
                // Example: three tracks, one of them null and one with an id missing from the
                // table, give a total of 1.
                total += statement.executeUpdateDelete();
            }
        }
        return total;
    }
}
