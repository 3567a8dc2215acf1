/*
 * Runs one of TrackDao's list operations against a database the caller hands in, picked by op: 8
 * inserts, and every other value updates.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.function.Function;

/** TrackDao's many-row calls: op 8 inserts them all (ids come back), op 9 updates them all by id. */
public final class DaoListCall implements Function<SQLiteDatabase, Object> {
    public final TrackDao dao;
    public final List list;
    public final int op;

    public DaoListCall(TrackDao dao, List list, int op) {
        this.dao = dao;
        this.list = list;
        this.op = op;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        switch (op) {
            case 8:
                // Both results come back as Object, so the caller casts them.
                return dao.trackListOp.insertAllAndGetIds(db, list);
            default:
                return dao.trackIdsOp.handleMultiple(db, list);
        }
    }
}
