// Stand-in for media3 Loader.Loadable: a load run on the loader thread.
package unnamed;

import java.io.IOException;

public interface Loadable {

    void load() throws IOException;

    void cancelLoad();
}
