/*
 * Fetches a vod's detail by asking the configured site's spider for one id, parses the JSON into a
 * Result, and stamps each vod with its site. Also joins a title and a subtitle with a single
 * space.
 */
package unnamed;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.util.Collections;

/** Vod lookups for the media library. */
public final class VodApi {

    /** "title subtitle", or the title alone when there is no subtitle. */
    public static String joinTitle(String title, String subtitle) {
        return TextUtils.isEmpty(subtitle) ? title : title + " " + subtitle;
    }

    /** The vod's detail from its site's spider; each vod of the result knows its site. */
    public static Result fetchDetail(String siteKey, String id) throws Exception {
        // The site comes from the loaded config, so the config must be loaded first, as
        // VodItemCache.loadVod does.
        Site site = ConfigStore.INSTANCE.getSite(siteKey);
        // The spider is given a one-element id list, and its JSON reply is parsed into a Result.
        Result result = Result.fromJson(site.spider().detailContent(Collections.singletonList(id)));
        // Stamping the site lets later code reach the spider from the vod alone, as
        // VodItemCache.buildItem does for play urls.
        for (Vod vod : result.getList()) vod.setSite(site);
        return result;
    }
}
