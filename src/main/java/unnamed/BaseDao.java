/*
 * Declares the write operations each table's subclass implements, with a kind number fixed at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A table's writes: one row or many, inserted or updated. */
public abstract class BaseDao {
    public final int kind;

    public BaseDao(int kind) {
        this.kind = kind;
    }

    public abstract Long insert(Object value);

    /**
     * insertAll takes and returns a raw List, so element types are left to each subclass.
     */
    public abstract List insertAll(List list);

    public abstract void update(Object value);

    public abstract void updateAll(ArrayList list);
}
