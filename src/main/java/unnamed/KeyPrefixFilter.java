/*
 * Tests whether a key starts with the stored prefix; keys must be Strings or the cast throws.
 */
package unnamed;

import java.util.function.Predicate;

/** Kind 0: a cache key that starts with the prefix. */
public final class KeyPrefixFilter implements Predicate<Object> {
    public final String prefix;
    public final int kind;

    public KeyPrefixFilter(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public boolean test(Object key) {
        return ((String) key).startsWith(prefix);
    }
}
