package unnamed;

import java.util.HashMap;

public final class CacheMaps {

    public final HashMap maps;

    public CacheMaps(int i) {
        // Every mode starts with one empty map in maps.
        switch (i) {
            case 1:
                HashMap hashMap = new HashMap();
                this.maps = hashMap;
                new HashMap();
                return;
            default:
                this.maps = new HashMap();
                return;
        }
    }
}
