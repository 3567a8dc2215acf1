/*
 * Orders files with folders first, then by name regardless of case; the stored kind is not read,
 * so every kind compares the same way.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** File orderings by kind; 17: folders before files, then by name ignoring case. */
public final class IndexedComparator implements Comparator<File> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // Example: a folder "b" sorts before a file "A".
        if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
