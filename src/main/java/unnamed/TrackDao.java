/*
 * Data-access object for Track rows. Each insert or update wraps a call object and runs it through
 * Transactions.run on the stored database. The single-item methods cast their argument to Track.
 */
package unnamed;

import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class TrackDao extends BaseDao {
    public final BaseDatabase database;
    public final EntityInsertAdapter singleTrackOp;   // arg1 = 6
    public final EntityInsertAdapter trackListOp;    // arg1 = 7
    public final ChangeAdapter tracksByIdOp;   // arg1 = 12
    public final ChangeAdapter trackIdsOp;     // arg1 = 13

    public TrackDao(AppDatabase database) {
        super(6);
        this.database = database;
        this.singleTrackOp = new EntityInsertAdapter(6);
        this.trackListOp = new EntityInsertAdapter(7);
        this.tracksByIdOp = new ChangeAdapter(12);
        this.trackIdsOp = new ChangeAdapter(13);
    }

    @Override
    public final Long insert(Object value) {
        // Passing anything other than a Track throws ClassCastException before any database work
        // starts.
        Track track = (Track) value;
        TrackDaoCall op = new TrackDaoCall(this, track, 0);
        // Returns the Long produced by the call object; the two boolean flags are the same for all
        // four write methods.
        return (Long) Transactions.run(this.database, false, true, op);
    }

    @Override
    public final List insertAll(List list) {
        // The list is handed to the call object as it is, and the result list comes back from the
        // transaction.
        DaoListCall op = new DaoListCall(this, list, 8);
        return (List) Transactions.run(this.database, false, true, op);
    }

    @Override
    public final void update(Object value) {
        Track track = (Track) value;
        TrackDaoCall op = new TrackDaoCall(this, track, 1);
        Transactions.run(this.database, false, true, op);
    }

    @Override
    public final void updateAll(ArrayList list) {
        DaoListCall op = new DaoListCall(this, list, 9);
        Transactions.run(this.database, false, true, op);
    }
}
