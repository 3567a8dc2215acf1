/*
 * Resolves one play request into a result when called, after looking the site up in the config
 * store by the request's key.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Kind 5: a request's play result: a spider site (type 3) asks playerContent, else the episode url plays; keyed by site. */
public final class PlaybackQuery implements Callable {

    public final int kind;
    public final PlayRequest request;

    public PlaybackQuery(PlayRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        Site site = ConfigStore.INSTANCE.getSite(request.key);
        Result result;
        if (site.getType() == 3) {
            // The spider gets the flag and the episode url with an empty extra list, and its JSON
            // reply is parsed into the result.
            result = Result.fromJson(site.recent().spider().playerContent(request.flag, request.url, new ArrayList<>()));
        } else {
            // Other site types play the episode url as it is.
            result = Result.empty();
            result.setUrl(request.url);
        }
        result.setKey(request.key);
        return result;
    }
}
