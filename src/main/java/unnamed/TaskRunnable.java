/*
 * Runs one of many small deferred jobs, chosen by taskKind, against a target object cast to the
 * type that kind expects. The kinds cover audio session updates and message delivery for the
 * player core, and posting loaded data or errors back to the app. They also cover UI focus,
 * scrolling and visibility changes, bandwidth estimator resets on network type changes, lifecycle
 * pause and stop dispatch, and emoji font metadata loading. The target's type must match its kind
 * or the cast throws ClassCastException, and any kind not listed runs a queueing thread pool body.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerSeekView;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.yanhuiming.mytv.R;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RunnableScheduledFuture;

import kotlin.jvm.functions.Function0;

import org.jupnp.QueueingThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    public final int taskKind;
    public final Object target;

    @Override
    public final void run() {
        // Dispatches on the task kind given at construction.
        switch (this.taskKind) {
            case 0:
                PlayerCore player = (PlayerCore) this.target;
                int sessionId = AudioServices.getAudioManager(player.context).generateAudioSessionId();
                // AudioManager.ERROR is replaced by 0, so the comparison below treats a failed
                // allocation as session 0.
                if (sessionId == AudioManager.ERROR) {
                    sessionId = 0;
                }
                BackgroundStateHolder sessionState = player.audioSessionState;
                // Nothing is sent when the id already equals the stored state, so repeated runs
                // with the same id do nothing.
                if (((Integer) sessionState.getState()).intValue() != sessionId) {
                    Integer boxedId = Integer.valueOf(sessionId);
                    // The state is set even when the post below is skipped.
                    sessionState.state = boxedId;
                    // The update task carries the same boxed id that was just stored.
                    StateUpdateTask updateTask = new StateUpdateTask(sessionState, boxedId, 0);
                    MessageHandler stateHandler = sessionState.handler;
                    Handler handler = stateHandler.handler;
                    // The post needs a live looper thread; the internal player message below is
                    // sent either way.
                    if (handler.getLooper().getThread().isAlive()) {
                        stateHandler.post(updateTask);
                    }
                    MessageHandler internalHandler = player.internalPlayer.handler;
                    // The internal player receives message 40 carrying the id, placed at the front
                    // of its queue so it runs before pending work; the pooled wrapper is recycled
                    // once sent.
                    PooledMessage pooled = internalHandler.obtainMessage(40, sessionId, 0);
                    Handler handler2 = internalHandler.handler;
                    Message message = pooled.message;
                    message.getClass();
                    // Fails fast with NullPointerException if the pooled wrapper holds no Message.
                    handler2.sendMessageAtFrontOfQueue(message);
                    pooled.recycle();
                }
                return;
            case 1:
                PlayerCore core = (PlayerCore) this.target;
                // Sends analytics event 1034 with action 28, stamped with the collector's current
                // event time.
                core.analyticsCollector.sendEvent(core.analyticsCollector.currentEventTime(), 1034, new AnalyticsEventAction(28));
                return;
            case 2:
                PendingMessage pendingMessage = (PendingMessage) this.target;
                try {
                    // Entering and leaving the monitor waits until any thread holding it lets go
                    // before delivery.
                    synchronized (pendingMessage) {
                    }
                    try {
                        pendingMessage.target.handleMessage(pendingMessage.type, pendingMessage.payload);
                    } finally {
                        // Marked processed in finally, so the message is marked even when the
                        // handler throws.
                        pendingMessage.markProcessed(true);
                    }
                    return;
                } catch (PlaybackFailure e) {
                    CommonUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // A delivery failure is logged and then handed to FailureHandler.raise.
                    FailureHandler.raise(e);
                    return;
                }
            case 3:
                FontPicker loadTask = (FontPicker) this.target;
                try {
                    // Loads on this thread and posts the list back as kind 21, or the
                    // RuntimeException as kind 22.
                    App.post(new TaskRunnable2(loadTask, ListRepository.loadAll(), 21));
                    return;
                } catch (RuntimeException e) {
                    App.post(new TaskRunnable2(loadTask, e, 22));
                    return;
                }
            case 4:
                RefreshController controller = (RefreshController) this.target;
                // Submits a kind 5 RefreshTask to the controller's executor.
                controller.executor.submit(new RefreshTask(controller, 5), true);
                return;
            case 5:
                TitleUpdater sizeTask = (TitleUpdater) this.target;
                // Measures the cache directory, formats the total as a file size string and posts
                // it back as kind 25.
                App.post(new TaskRunnable2(sizeTask, Formatter.formatFileSize(App.get(), AppUtils.getTotalSize(AppUtils.getCacheDir())), 25));
                return;
            case 6:
                loadEmojiMetadata();
                return;
            case 7:
                FragmentBase fragment = (FragmentBase) this.target;
                fragment.childManager.stateStore.restoreState(fragment.savedState);
                // Cleared after restoring so the same saved state is not applied a second time.
                fragment.savedState = null;
                return;
            case 8:
                ((RefreshTarget) this.target).refresh();
                return;
            case 9:
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.binding.title.setFocusable(true);
                return;
            case 10:
                ((Function0) this.target).invoke();
                return;
            case 11:
                ((View) this.target).requestFocus();
                return;
            case 12:
                ConfigDialog dialog = (ConfigDialog) this.target;
                // Scrolls to the index of LiveConfig's current item within its item list.
                dialog.binding.recycler.scrollToPosition(LiveConfig.instance.getItems().indexOf(LiveConfig.instance.getCurrent()));
                return;
            case 13:
                StreamUtils.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 14:
                ((ScheduledAction) this.target).execute();
                return;
            case 15:
                MaterialButton materialButton = (MaterialButton) this.target;
                materialButton.updateIcon();
                return;
            case 16:
                ((DelayedFragment) this.target).runDelayed();
                return;
            case 17:
                ((Runnable) this.target).run();
                return;
            case 18:
                // Only acquires and releases the lock, which waits out any current holder.
                synchronized (((LockedResource) this.target).lock) {
                }
                return;
            case 19:
                NetworkTypeNotifier notifier = (NetworkTypeNotifier) this.target;
                BandwidthListener listener = notifier.listenerRef.get();
                // Does nothing when the listener reference is empty.
                if (listener != null) {
                    int networkType = notifier.networkMonitor.getNetworkType();
                    BandwidthEstimator estimator = listener.estimator;
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // Acts only when no type is recorded yet or resets are enabled, and then
                        // only if the type changed or no country is known. For example, with type
                        // 2 recorded and resets off, nothing happens.
                        if ((previousType == 0 || estimator.resetOnNetworkTypeChange) && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType;
                            // Types 1, 0 and 8 record the new type but keep the current estimate
                            // and samples.
                            if (networkType == 1 || networkType == 0 || networkType == 8) {
                                return;
                            }
                            String country = estimator.countryCode;
                            Context context = estimator.context;
                            // The country comes from the network's ISO code when the telephony
                            // service gives one, else from the default locale, upper-cased either
                            // way.
                            if (country == null) {
                                String networkCountryIso = null;
                                if (context != null) {
                                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                                    if (telephonyManager != null) {
                                        networkCountryIso = telephonyManager.getNetworkCountryIso();
                                    }
                                }
                                if (!TextUtils.isEmpty(networkCountryIso)) {
                                    country = IntegerUtils.toUpperCase(networkCountryIso);
                                } else {
                                    country = IntegerUtils.toUpperCase(Locale.getDefault().getCountry());
                                }
                            }
                            estimator.countryCode = country;
                            // The estimate restarts from the initial value for the new network
                            // type.
                            estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType);
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long sampleStart = estimator.sampleStartTimeMs;
                            long streamCount = estimator.streamCount;
                            // With no active streams, the elapsed time reported is 0.
                            int elapsedMs = streamCount > 0 ? (int) (elapsedRealtime - sampleStart) : 0;
                            // The closing sample reports the bytes counted since the last sample
                            // start, together with the new estimate.
                            estimator.notifyBandwidthSample(estimator.sampleBytesTransferred, estimator.bitrateEstimate, elapsedMs);
                            estimator.sampleStartTimeMs = elapsedRealtime;
                            // Byte counters, elapsed time and the sliding percentile are cleared
                            // so later samples build on the fresh estimate.
                            estimator.sampleBytesTransferred = 0L;
                            estimator.totalBytesTransferred = 0L;
                            estimator.totalElapsedTimeMs = 0L;
                            SlidingPercentile percentile = estimator.percentile;
                            percentile.samples.clear();
                            percentile.currentSortOrder = -1;
                            percentile.nextSampleIndex = 0;
                            percentile.totalWeight = 0;
                            return;
                        }
                        return;
                    }
                }
                return;
            case 20:
                ParseDialog parseDialog = (ParseDialog) this.target;
                CustomRecyclerView recyclerView = parseDialog.binding.recycler;
                List list = parseDialog.adapter.items;
                // Finds the first selected parse and falls back to 0; with items a, b (selected),
                // c, the list scrolls to 1.
                int index = 0;
                while (true) {
                    if (index < list.size()) {
                        if (((Parse) list.get(index)).isSelected()) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = 0;
                        break;
                    }
                }
                recyclerView.scrollToPosition(index);
                return;
            case 21:
                ResettableSession session = (ResettableSession) this.target;
                PendingTask pendingTask = session.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                session.reset();
                return;
            case 22:
                TextView textView = (TextView) this.target;
                // Hidden, and the text is cleared too.
                textView.setVisibility(View.GONE);
                textView.setText("");
                return;
            case 23:
                ((ControlOverlay) this.target).pendingCount--;
                return;
            case 24:
                ((TimedPanel) this.target).update();
                return;
            case 25:
                PlayerController playerController = (PlayerController) this.target;
                playerController.service.showError(ResUtil.getString(R.string.error_play_timeout));
                playerController.stopPlayback();
                return;
            case 26:
                ((PlayerSeekView) this.target).refresh();
                return;
            case 27:
                ((PlayerView) this.target).invalidate();
                return;
            case 28:
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) this.target;
                LifecycleStateRegistry registry = lifecycleOwner.registry;
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.dispatchEvent(LifecycleEvent.ON_PAUSE);
                }
                // Stop also requires pauseSent, so this path dispatches ON_STOP only after
                // ON_PAUSE.
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.dispatchEvent(LifecycleEvent.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            default:
                // Any kind not matched above runs the thread pool's queue body.
                QueueThreadBody.run((QueueingThreadPoolExecutor) this.target);
                return;
        }
    }

    /**
     * Loads the emoji font and its metadata, then reports the result to the loader's callback; it
     * stops early if the callback is already null.
     */
    private final void loadEmojiMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo font = loader.fetchFont();
            int statusCode = font.statusCode;
            // Status 2 only passes through the lock; any nonzero status, 2 included, then throws
            // and reaches onFailed.
            if (statusCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            CompositeHolder metadataRepo;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = {font};
                // The inner section is closed in its own finally, so begin and end calls stay
                // paired even when creation throws.
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceSupport.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);
                // A missing buffer or typeface is treated as an error and handled like any other
                // failure below.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // The typeface is paired with metadata parsed from the memory-mapped font
                    // file.
                    metadataRepo = new CompositeHolder(typeface, MetadataCallback.parseMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock, since loading ran without holding it.
                MetadataCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.finish();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                MetadataCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
            loader.finish();
        }
    }

    /**
     * Kind 17 simply runs the given runnable; the scheduler and the scheduled task are not kept.
     */
    public TaskRunnable(TaskScheduler scheduler, RunnableScheduledFuture task, Runnable runnable) {
        this.taskKind = 17;
        this.target = runnable;
    }

    /**
     * Kind 1 analytics job for the given core; the int argument is not stored.
     */
    public TaskRunnable(PlayerCore core, int i) {
        this.taskKind = 1;
        this.target = core;
    }

    /**
     * Kind 2 delivers the pending message, which alone is kept as the target.
     */
    public TaskRunnable(PlayerCore core, PendingMessage pendingMessage) {
        this.taskKind = 2;
        this.target = pendingMessage;
    }

    /**
     * General form: the target must have the type that the kind's case casts to.
     */
    public TaskRunnable(Object target, int kind) {
        this.taskKind = kind;
        this.target = target;
    }
}
