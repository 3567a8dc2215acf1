/*
 * Runs a site action as a Callable. Mode 0 looks the site up by key and runs the action according
 * to the site type. Any other mode loads through SpiderLoader and wraps the result, with key and
 * action, in a SiteResult.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.github.catvod.crawler.SpiderDebug;

import java.util.concurrent.Callable;

public final class SiteActionCallable implements Callable {

    public final int mode;
    public final String key;
    public final String action;

    public SiteActionCallable(String key, String action, int mode) {
        this.mode = mode;
        this.key = key;
        this.action = action;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0: {
                Site site = ConfigStore.INSTANCE.getSite(key);
                SpiderDebug.log("action", "key=%s,action=%s", key, action);
                // Type 3 uses the site's spider and type 4 the local helper, both parsed as JSON;
                // every other type gives Result.empty().
                return site.getType().intValue() == 3 ? Result.fromJson(site.recent().spider().action(action)) : site.getType().intValue() == 4 ? Result.fromJson(LocalSpiderHelper.runLocal(action)) : Result.empty();
            }
            default: {
                return new SiteResult(key, action, SpiderLoader.load(key, action));
            }
        }
    }
}
