// Stand-in for DiskLruCache (com.jakewharton:disklrucache) as its entries see it: the directory, values per entry and whether file names are built up front.
package unnamed;

import java.io.File;

public final class DiskLruCache {
    public final File directory;
    public final int valueCount;
    public final boolean preallocateFiles;

    public DiskLruCache(File directory, int valueCount, boolean preallocateFiles) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.preallocateFiles = preallocateFiles;
    }
}
