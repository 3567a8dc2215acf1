/*
 * Wraps one row call as a function of the database, in the form Transactions.run accepts.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.bean.Track;

import java.util.function.Function;

/** TrackDao's one-row calls: op 0 inserts (the id comes back), op 1 updates by id. */
public final class TrackDaoCall implements Function<SQLiteDatabase, Object> {
    public final TrackDao dao;
    public final Track track;
    public final int op;

    public TrackDaoCall(TrackDao dao, Track track, int op) {
        this.dao = dao;
        this.track = track;
        this.op = op;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        // Op 0 inserts; any other value updates, not only 1.
        switch (op) {
            case 0:
                return dao.singleTrackOp.insertAndGetId(db, track);
            default:
                return dao.tracksByIdOp.handle(db, track);
        }
    }
}
