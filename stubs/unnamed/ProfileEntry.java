// Stand-in for Glide's DecodePath: decoders from a data class to a resource class and the transcoder after them.
package unnamed;

import java.util.List;

public final class ProfileEntry {

    /**
     * The arguments are dropped in this stub, while Glide's DecodePath keeps them to decode with.
     */
    public ProfileEntry(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Bound transcoder, Object listPool) {
    }
}
