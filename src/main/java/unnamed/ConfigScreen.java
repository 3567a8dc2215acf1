/*
 * Implemented by screens that can start a config load and show an error text.
 */
package unnamed;

import com.fongmi.android.tv.bean.Config;

/** A screen that loads configs and shows what went wrong with them. */
public interface ConfigScreen {

    void loadConfig(Config config);

    void showError(String text);
}
