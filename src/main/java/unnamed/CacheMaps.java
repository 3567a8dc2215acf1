/*
 * Holds one HashMap created at construction; both switch branches create the same empty map
 * whatever the mode.
 */
package unnamed;

import java.util.HashMap;

public final class CacheMaps {

    public final HashMap maps;

    public CacheMaps(int mode) {
        switch (mode) {
            case 1:
                this.maps = new HashMap();
                return;
            default:
                this.maps = new HashMap();
                return;
        }
    }
}
