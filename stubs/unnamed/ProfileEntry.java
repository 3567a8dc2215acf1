// Stand-in for Glide's DecodePath: decoders from a data class to a resource class and the transcoder after them.
package unnamed;

import java.util.List;

public final class ProfileEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Bound transcoder;
    public final Object listPool;

    public ProfileEntry(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Bound transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
