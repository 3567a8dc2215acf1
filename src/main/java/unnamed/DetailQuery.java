/*
 * Fetches one vod's detail on the calling thread. It finds the site by key and queries it by the
 * site's type. It tags every returned vod with that site and hands each to DispatchConsumer kind
 * 25 before returning the Result.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.util.Collections;
import java.util.concurrent.Callable;

/** Kind 1: a vod's detail from its site: a spider site (type 3) asks its spider, the others their API (ac=detail). */
public final class DetailQuery implements Callable {

    public final int kind;
    public final String key;
    public final String id;

    public DetailQuery(String key, String id, int kind) {
        this.kind = kind;
        this.key = key;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        Site site = ConfigStore.INSTANCE.getSite(key);
        Result result;
        if (site.getType() == 3) {
            result = Result.fromJson(site.recent().spider().detailContent(Collections.singletonList(id)));
        } else {
            result = SpiderLoader.api(site, "ac", "detail", "ids", id);
        }
        // Sites are set before the dispatch, so kind 25 sees vods already bound to their site.
        for (Vod vod : result.getList()) vod.setSite(site);
        result.getList().forEach(new DispatchConsumer(25));
        return result;
    }
}
