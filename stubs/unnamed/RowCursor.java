// Stand-in for Room's statement/cursor view (SQLiteStatement column names): the result columns of a query.
package unnamed;

public interface RowCursor {
    int getColumnCount();

    String getColumnName(int index);
}
