/*
 * Searches the changeable sites for a vod whose name equals the activity's. SiteTask reports each
 * site's results to onLoaded. The first eligible vod ends the search through onVodReady, which
 * also removes the activity's timeout and loads the vod.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.List;

/** A vod whose detail failed is looked for by name on the changeable sites; the first match is loaded. */
public final class DetailTask implements VodCallback, LoadListener {

    public final VodHolder holder;
    public final PlayState state;
    public final VideoActivity activity;
    public final SiteTask search = new SiteTask();
    /**
     * Reset at each run; once it is true, isVodEligible rejects every later vod, so only one vod
     * is loaded.
     */
    boolean found;

    public DetailTask(VodHolder holder, PlayState state, VideoActivity activity, VideoModel model) {
        this.holder = holder;
        this.state = state;
        this.activity = activity;
    }

    /** withCurrent: the vod's own site is searched too. */
    public void run(boolean withCurrent) {
        List<Site> sites = new ArrayList<>();
        // The current site, state.siteKey, is skipped unless withCurrent is true.
        for (Site site : ConfigStore.INSTANCE.getSites()) if (site.isChangeable() && (withCurrent || !site.getKey().equals(state.siteKey))) sites.add(site);
        found = false;
        search.search(sites, activity.getName(), this);
    }

    public void cancel() {
        search.cancel();
    }

    @Override
    public void onLoaded(SiteResult result) {
        Site site = ConfigStore.INSTANCE.getSite(result.key);
        for (Vod vod : result.result.getList()) {
            vod.setSite(site);
            if (isVodEligible(vod)) onVodReady(vod);
        }
    }

    @Override
    public boolean isVodEligible(Vod vod) {
        // Uses String.equals, so the match is exact and case-sensitive.
        return !found && vod.getName().equals(activity.getName());
    }

    @Override
    public void onVodReady(Vod vod) {
        found = true;
        // The search is cancelled and the pending timeout removed before the load starts.
        search.cancel();
        App.removeCallbacks(activity.timeoutTask);
        holder.loadVod(vod, true);
    }
}
