// Stand-in for the media engine's DatabaseProvider: only the members this project calls.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DbProvider {

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();
}
