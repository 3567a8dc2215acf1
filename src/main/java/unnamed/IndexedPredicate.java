/*
 * Accepts every entry except regular files whose name ends in ".tv"; folders pass even when named
 * that way.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

/** File tests by kind; 0: not a backup file (a backup is a file named *.tv). */
public final class IndexedPredicate implements Predicate<File> {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(File file) {
        return !file.isFile() || !file.getName().endsWith(".tv");
    }
}
