// Stand-in for androidx.core (ConfigurationHelper): only the members this project calls.
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationHelper {

    /** The user's font weight adjustment (API 31+); Integer.MAX_VALUE when undefined. */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
