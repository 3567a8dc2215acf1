/*
 * Opens a SQLite database through SQLiteOpenHelper without doing any create or upgrade work. On a
 * downgrade it clears the schema by querying sqlite_master and issuing one DROP statement per
 * listed object. Each failed DROP is logged and skipped, and the cursor is closed on both the
 * normal path and the error path.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SqlDatabaseHelper extends SQLiteOpenHelper {
   public SqlDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   // Drops every schema object listed in sqlite_master except sqlite_sequence.
   @Override
   public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Cursor masterCursor = db.query("sqlite_master", new String[]{"type", "name"}, null, null, null, null, null);

      try {
         while(masterCursor.moveToNext()) {
            String type = masterCursor.getString(0);
            String name = masterCursor.getString(1);
            // sqlite_sequence is SQLite's internal table and cannot be dropped, so it is skipped.
            if (!"sqlite_sequence".equals(name)) {
               // For example, type "table" and name "Foo" give "DROP table IF EXISTS Foo"; IF
               // EXISTS covers objects already removed along with an earlier table, such as its
               // indexes.
               String sql = "DROP " + type + " IF EXISTS " + name;

               try {
                  db.execSQL(sql);
               } catch (SQLException e) {
                  // A failing statement is logged and the loop moves on to the next object.
                  Preconditions.logError("SADatabaseProvider", "Error executing " + sql, e);
               }
            }
         }
      } catch (Throwable e) {
         // On any error the cursor is closed before the error is rethrown, and a failure during
         // close is attached as a suppressed exception.
         if (masterCursor != null) {
            try {
               masterCursor.close();
            } catch (Throwable closeError) {
               e.addSuppressed(closeError);
            }
         }

         throw e;
      }

      // On the normal path the cursor is closed once, after every row has been read.
      masterCursor.close();
   }
}
