/*
 * Single-method interface that compares two keys and returns an int.
 */
package unnamed;

public interface KeyValueComparator {
    int compare(Object key1, Object key2);
}
