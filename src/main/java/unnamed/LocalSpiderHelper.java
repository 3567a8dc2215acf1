/*
 * Passes an action string to the spider loaded under the key "local" with class csp_JsonSpider and
 * the path of files/local.json as its data, and returns the spider's answer. Any exception from
 * loading the spider or running the action reaches the caller.
 */
package unnamed;

import com.fongmi.android.tv.App;

import java.io.File;

/** Actions of local (type 4) sites go to the app's built-in spider, whose data is files/local.json. */
public final class LocalSpiderHelper {

    public static String runLocal(String action) throws Exception {
        String data = new File(App.get().getFilesDir(), "local.json").getPath();
        return SpiderLoader.LOADER.getSpider("local", "csp_JsonSpider", data, "").action(action);
    }
}
