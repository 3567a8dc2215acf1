// Stand-in for Glide's LoadPath: the decode paths from a data class to a transcoded class.
package unnamed;

import java.util.List;

public final class ProfileSpec {

    /**
     * The arguments are dropped here, while Glide's LoadPath keeps its decode paths.
     */
    public ProfileSpec(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
    }
}
