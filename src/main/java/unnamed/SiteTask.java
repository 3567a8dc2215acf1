/*
 * Runs one search at a time. search cancels earlier futures, copies the sites and stores the
 * keyword. It then hands each site, with its index and a SiteMapper for the keyword, to a
 * SiteLoader. tasks keeps the running futures so cancel can stop them all.
 */
package unnamed;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** A search of a keyword on several sites at once, each on the IO pool with a 30 s timeout (SiteLoader). */
public final class SiteTask {

    public final CopyOnWriteArrayList tasks = new CopyOnWriteArrayList();
    public final SiteSearcher searcher = new SiteSearcher();
    public List<Site> sites = new ArrayList<>();
    public String keyword = "";

    /** Cancels the running search, then searches every given site; each answers the listener once. */
    public void search(List<Site> sites, String keyword, LoadListener listener) {
        cancel();
        // The copy keeps SiteRunnable's index lookups valid even if the caller's list changes
        // later.
        this.sites = new ArrayList<>(sites);
        this.keyword = keyword;
        SiteMapper mapper = new SiteMapper(keyword);
        for (int i = 0; i < this.sites.size(); i++) new SiteLoader(this, mapper, i, listener).accept(this.sites.get(i));
    }

    public void cancel() {
        for (Object task : tasks) ((Future) task).cancel(true);
        tasks.clear();
    }
}
