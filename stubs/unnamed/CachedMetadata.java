// Stand-in for the media engine's DefaultContentMetadata (name -> bytes): only the members this project calls.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CachedMetadata {
    public static final CachedMetadata EMPTY = new CachedMetadata(new HashMap());

    public final Map values;

    public CachedMetadata(Map values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
