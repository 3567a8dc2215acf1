/*
 * Gives a file's last-modified time as a long key; the stored kind does not change the result.
 */
package unnamed;

import java.io.File;
import java.util.function.ToLongFunction;

/** File keys by kind; 0: the time the file was last written. */
public final class IndexedLongFunction implements ToLongFunction<File> {
    public final int kind;

    public IndexedLongFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(File file) {
        // lastModified gives 0 for a missing file.
        return file.lastModified();
    }
}
