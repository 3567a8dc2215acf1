package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.github.catvod.crawler.SpiderDebug;

import java.util.concurrent.Callable;

public final class SiteActionCallable implements Callable {

    public final int mode;
    public final String key;
    public final String action;

    public SiteActionCallable(String str, String str2, int i) {
        this.mode = i;
        this.key = str;
        this.action = str2;
    }

    @Override
    public final Object call() throws Exception {
        // Mode 0 runs a site action. Any other mode loads by key and action.
        switch (this.mode) {
            case 0: {
                String str = this.key;
                String str2 = this.action;
                Site site = ConfigStore.INSTANCE.getSite(str);
                SpiderDebug.log("action", "key=%s,action=%s", str, str2);
                // Type 3 sites go through the site's spider, type 4 through the local helper, and
                // every other type gets an empty result.
                return site.getType().intValue() == 3 ? Result.fromJson(site.recent().spider().action(str2)) : site.getType().intValue() == 4 ? Result.fromJson(LocalSpiderHelper.runLocal(str2)) : Result.empty();
            }
            default: {
                String str = this.key;
                String str2 = this.action;
                // The result carries the key and action together with what was loaded.
                return new SiteResult(str, str2, SpiderLoader.load(str, str2));
            }
        }
    }
}
