// Stand-in for DiskLruCache (com.jakewharton:disklrucache) as its entries see it: the directory, values per entry and whether file names are built up front.
package unnamed;

import java.io.File;

public final class DiskLruCache {
    public File directory;
    public int valueCount;
    public boolean preallocateFiles;
}
