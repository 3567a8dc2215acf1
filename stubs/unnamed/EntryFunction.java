// Stand-in for Guava Maps.EntryTransformer: derives a new value from a key and its value.
package unnamed;

public interface EntryFunction {
    Object apply(Object key, Object value);
}
