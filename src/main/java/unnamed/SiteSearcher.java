package unnamed;

import com.fongmi.android.tv.bean.Site;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Searches each site on its own task; every site posts one result, an empty one when it fails. */
public final class SiteSearcher {
    public final ResultChannel results = new ResultChannel();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public void search(List<Site> sites, String keyword) {
        for (Site site : sites) {
            String key = site.getKey();
            CompletableFuture.runAsync(() -> {
                try {
                    results.post((SiteResult) new SiteActionCallable(key, keyword, 1).call());
                } catch (Throwable e) {
                    new CleanupConsumer(1, this, keyword, key).accept(e);
                }
            }, executor);
        }
    }
}
