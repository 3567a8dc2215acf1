package unnamed;

import java.io.File;

/**
 * State for one cache key: valueCount values, each stored in a clean file and written through a
 * matching .tmp file in the cache directory.
 */
public final class DiskLruCacheEntry {
  /** Lengths of this entry's files. */
  public final long[] lengths;
  public boolean readable;
  public DiskLruCacheEditor editor;
  public final DiskLruCache cache;
  public File[] dirtyFiles;
  public final String key;
public File[] cleanFiles;

  public DiskLruCacheEntry(DiskLruCache cache,String key) {
    this.cache = cache;
    this.key=key;
    int valueCount = cache.valueCount;
    lengths = new long[valueCount];var directory=cache.directory;
    if (cache.preallocateFiles) {
      cleanFiles = new File[valueCount];
      dirtyFiles = new File[valueCount];

      // Files are named "<key>.<index>" and "<key>.<index>.tmp".
      StringBuilder fileBuilder = new StringBuilder(key).append('.');
      // The builder is cut back to "<key>." after each index, so key "a" yields a.0, a.0.tmp, a.1,
      // a.1.tmp.
      int truncateTo = fileBuilder.length();
      for (int i = 0; i < valueCount; i++) {
        fileBuilder.append(i);
        cleanFiles[i] = new File(directory, fileBuilder.toString());
        fileBuilder.append(".tmp");
        dirtyFiles[i] = new File(directory, fileBuilder.toString());
        fileBuilder.setLength(truncateTo);
      }
    }
  }

  /**
   * Without preallocation the name is rebuilt on every call. Both paths give the same file.
   */
  public File cleanFile(int index) {
    if(this.cleanFiles!=null) {
      return this.cleanFiles[index];
    } else {
      StringBuilder builder = new StringBuilder();
      File directory = this.cache.directory;
      builder.append(this.key);
      builder.append(".");
      builder.append(index);
      return new File(directory,builder.toString());
    }
  }

  public File dirtyFile(int index) {
    if(this.dirtyFiles!=null) {
      return this.dirtyFiles[index];
    } else {
      StringBuilder builder = new StringBuilder();
      File directory = this.cache.directory;
      builder.append(this.key);
      builder.append(".");
      builder.append(index);
      builder.append(".tmp");
      return new File(directory,builder.toString());
    }
  }

/**
 * Each length is preceded by a space, e.g. " 12 0 5". With no values the result is an empty
 * string.
 */
public String lengthsString() {
  StringBuilder sb = new StringBuilder();
  for(long length:lengths) sb.append(' ').append(length);
  return sb.toString();
  }
}
