package unnamed;

import com.fongmi.android.tv.bean.Site;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Starts one timed task per site. The index and listener are passed unchanged to the runnable that
 * runs when the task finishes.
 */
public final class SiteLoader implements Consumer {
    public final SiteTask owner;
    public final SiteMapper mapper;
    public final int index;
    public final LoadListener listener;

    public SiteLoader(SiteTask siteTask, SiteMapper siteMapper, int i, LoadListener loadListener) {
        this.owner = siteTask;
        this.mapper = siteMapper;
        this.index = i;
        this.listener = loadListener;
    }

    public final void accept(Object obj) {
        Site site = (Site) obj;
        SiteTask siteTask = this.owner;
        siteTask.getClass();
        Callable callable = (Callable) mapper.apply(site);
        Concurrency concurrency = Concurrency.IO;
        Single single = concurrency.createTask(callable);
        int i = CachedSingle.FLAGS;
        // Every task times out after 30000 ms. A CachedSingle is used as is; any other Single is
        // wrapped first.
        Single timeout = (single instanceof CachedSingle ? (CachedSingle) single : new SingleWrapper(single)).timeout(30000L, Concurrency.MILLISECONDS);
        ((CopyOnWriteArrayList) siteTask.tasks).add(timeout);
        SiteRunnable siteRunnable = new SiteRunnable(siteTask, index, listener, 2);
        Task task = new Task(siteRunnable, null, 16);
        // The listener is attached only after the task is in the owner's list; results are handled
        // on the main executor.
        timeout.addListener(new ResultHandler(timeout, task, 0), MainExecutor.INSTANCE);
    }
}
