/*
 * Predicate that selects the configured home entry from a list. kind decides whether items are
 * compared as live sources, parsers or sites against the matching Config value.
 */
package unnamed;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;

import java.util.function.Predicate;

public final class HomeMatcher implements Predicate {
    public final int kind;
    public final Config config;

    public HomeMatcher(Config config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return ((Live) obj).getName().equals(config.getHome());
            case 1:
                return ((Parse) obj).getName().equals(config.getParse());
            // Any kind other than 0 or 1 treats the item as a Site. A hidden site never matches,
            // even when its key equals the home value.
            default:
                Site site = (Site) obj;
                return !site.isHide() && site.getKey().equals(config.getHome());
        }
    }
}
