/*
 * For each Site, maps it to a Callable, runs it on the shared TaskExecutor pool with a timeout,
 * records the timed future in the owning SiteTask's list, and delivers the result to a
 * SiteRunnable through App.post.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Site;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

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
        // getClass() forces a NullPointerException early if the owner is null.
        siteTask.getClass();
        Callable callable = (Callable) mapper.apply(site);
        ListeningExecutorService concurrency = TaskExecutor.pool;
        // The mapper must return a Callable, or this cast throws ClassCastException.
        ListenableFuture single = concurrency.submit(callable);
        // Every task times out after 30000 ms. A FluentFuture is used as is; any other future is
        // wrapped first.
        ListenableFuture timeout = FluentFuture.from(single).withTimeout(30000L, TimeUnit.MILLISECONDS, TaskScheduler.SCHEDULER);
        // The timed future is the one stored in the list, not the raw submitted future.
        siteTask.tasks.add(timeout);
        SiteRunnable siteRunnable = new SiteRunnable(siteTask, index, listener, 2);
        // The callback is attached after the future is in the list. Its completion is delivered
        // through App::post rather than on the thread that finishes the task.
        Futures.addCallback(timeout, siteRunnable, App::post);
    }
}
