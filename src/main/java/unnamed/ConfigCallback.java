/*
 * Implemented by screens; setConfig hands them one chosen Config.
 */
package unnamed;

import com.fongmi.android.tv.bean.Config;

/** A screen that takes the config chosen in the config edit dialog. */
public interface ConfigCallback {

    void setConfig(Config config);
}
