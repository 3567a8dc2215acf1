/*
 * Consumer whose accept runs one switch branch, chosen by the type fixed at construction. Each
 * branch casts the argument to the class it expects and makes a single call on it, such as
 * deleting a file tree, caching or saving a bean, translating a bean's text, changing selection,
 * notifying a lifecycle or state listener, or cancelling or running a task. An argument of the
 * wrong class throws ClassCastException. Any type outside 0 to 28 falls to the default branch,
 * which stores a float preference.
 */
package unnamed;

import com.fongmi.android.tv.bean.Cache;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.github.catvod.crawler.Spider;

import java.io.File;
import java.util.Optional;
import java.util.function.Consumer;

import org.mozilla.javascript.Hashtable;

// Shared consumer whose body is picked by the type it was created with.
public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept; it is final and never changes after construction.
     */
    public final int type;

    public DispatchConsumer(int type) {
        this.type = type;
    }

    public DispatchConsumer(SettingActivity activity) {
        // The activity is not kept; this constructor only fixes type 27, the branch that posts a
        // backup task.
        this.type = 27;
    }

    @Override
    public final void accept(Object arg0) {
        switch (this.type) {
            case 0:
                AppUtils.deleteRecursively((File) arg0);
                return;
            case 1:
                Cache.put((com.fongmi.android.tv.bean.Class) arg0);
                return;
            // Branches 2 and 20 only call getClass, which throws NullPointerException on a null
            // argument and has no other effect.
            case 2:
                ((Payload) arg0).getClass();
                return;
            case 3:
                final Value item = (Value)arg0;
                item.trans();
                return;
            case 4:
                Filter.select((Value) arg0);
                return;
            case 5:
                final Episode episode = (Episode)arg0;
                episode.deselect();
                return;
            case 6:
                final Switchable toggle = (Switchable)arg0;
                toggle.setEnabled(false);
                return;
            case 7:
                final Switchable resetTarget = (Switchable)arg0;
                resetTarget.reset();
                return;
            case 8:
                VodActivity activity = (VodActivity)arg0;
                // Reads the item at the pager's current index from mAdapter.items twice. A null
                // item maps to FALSE through orElse, and ActivityConsumer 22 runs on the item only
                // when DispatchFunction 20 returns TRUE for it.
                if ((Boolean) Optional.ofNullable((com.fongmi.android.tv.bean.Class) activity.mAdapter.items.get(activity.mBinding.pager.getCurrentItem())).map(new DispatchFunction(20)).orElse(Boolean.FALSE)) {
                    Optional.ofNullable((com.fongmi.android.tv.bean.Class) activity.mAdapter.items.get(activity.mBinding.pager.getCurrentItem())).ifPresent(new ActivityConsumer(activity, 22));
                }
                return;
            case 9:
                final Hashtable.Entry entry = (Hashtable.Entry)arg0;
                CollectionUtils.clearEntry(entry);
                return;
            case 10:
                History history = (History) arg0;
                history.delete();
                return;
            case 11:
                History.save((History) arg0);
                return;
            case 12:
                ((Spider) arg0).destroy();
                return;
            case 13:
                ((Cancellable) arg0).cancel();
                return;
            case 14:
                PendingDelivery delivery = (PendingDelivery) arg0;

                // value and pending are cleared before delivery, so each stored value is handed
                // over once and a later call with pending false does nothing. A stored null is
                // still delivered while pending is set.
                if (delivery.pending) {
                    Object value = delivery.value;
                    delivery.value = null;
                    delivery.pending = false;
                    delivery.target.deliver(value);
                }
                return;
            case 15:
                ((Runnable) arg0).run();
                return;
            // Cases 16 to 23 forward one lifecycle or state event to the listener passed in,
            // except case 20, which only calls getClass.
            case 16:
                ((LifecycleListener) arg0).onDestroyed();
                return;
            case 17:
                ((StateListener) arg0).onReleased();
                return;
            case 18:
                ((LifecycleListener) arg0).onStopped();
                return;
            case 19:
                ((LifecycleListener) arg0).onStarted();
                return;
            case 20:
                ((LifecycleListener) arg0).getClass();
                return;
            case 21:
                ((LifecycleListener) arg0).onCreated();
                return;
            case 22:
                ((StateListener) arg0).onChanged();
                return;
            case 23:
                ((StateListener) arg0).onAttached();
                return;
            // Cases 3, 24, 25 and 26 all call trans, each on a different bean type.
            case 24:
                ((com.fongmi.android.tv.bean.Class) arg0).trans();
                return;
            case 25:
                Vod vod = (Vod) arg0;
                vod.trans();
                return;
            case 26:
                ((Sub) arg0).trans();
                return;
            case 27:
                Boolean grantedOverlayPermission = (Boolean) arg0;
                final BackupTask task = new BackupTask(11);
                // Posts a BackupTask of type 11 to TaskExecutor, whatever boolean was received.
                TaskExecutor.post(new DispatchRunnable(0, task));
                return;
            case 28:
                ((Payload) arg0).run();
                return;
            default:
                // The float goes through Numbers.convert and is stored under
                // subtitle_edge_opacity; a non-Float argument throws ClassCastException.
                Prefs.put(Numbers.convert((Float) arg0), "subtitle_edge_opacity");
                return;
        }
    }
}
