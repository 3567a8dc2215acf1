/*
 * Declares a counted source mapping between int indexes, long ids and item lists.
 */
package unnamed;

import java.util.List;

public interface RecordSource {
    int getCount();

    List getItemsFor(long j);

    long getId(int index);

    int getIndex(long position);
}
