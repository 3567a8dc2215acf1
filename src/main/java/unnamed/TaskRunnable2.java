/*
 * One Runnable class that performs one of about thirty small jobs, chosen by kind, on whatever
 * thread runs it. The owner and argument are cast to types that depend on the kind, so passing the
 * wrong pair throws ClassCastException. Some jobs chain to others by creating new instances. Kind
 * 9 hands a routed device to a handler as kind 10. Kind 23 posts kind 24 on success or kind 20 on
 * failure. Kind 24 starts a font reload.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Backup;
import com.fongmi.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSFunction;
import com.yanhuiming.mytv.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;

public final class TaskRunnable2 implements Runnable {

    
    /**
     * Selects the branch in run(). Any value not matched by a case falls into the default
     * playlist-reload branch.
     */
    public final int kind;
    
    public final Object owner;
    
    public final Object argument;

    /**
     * Builds a kind-17 task that removes the operation from the list and applies its final view
     * state.
     */
    public TaskRunnable2(List list, ViewOperation operation, CancellationSignal signal) {
        this.kind = 17;
        this.owner = list;
        this.argument = operation;
    }

    /**
     * Here kind is the last argument, after the owner and argument.
     */
    public TaskRunnable2(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Starts at the sentinel that case 19 also passes on when it reports no position change.
        long positionUs = -9223372036854775807L;
        // Stays null unless case 21 finds a font with the same name, so an unmatched selection is
        // cleared.
        FontEntry matchedFont = null;
        // Case 19 sets this to false when the reported position does not move.
        boolean positionChanged = true;
        switch (this.kind) {
            case 0:
                ResultDispatcher resultDispatcher = (ResultDispatcher) this.owner;
                // Cases 0 to 2 forward the argument to the dispatcher: a result goes to onResult,
                // and an exception goes to onError.
                resultDispatcher.onResult.accept(this.argument);
                return;
            case 1:
                ResultDispatcher failureDispatcher = (ResultDispatcher) this.owner;
                Exception exception = (Exception) this.argument;
                failureDispatcher.onError.accept(exception);
                return;
            case 2:
                ResultDispatcher ioFailureDispatcher = (ResultDispatcher) this.owner;
                IOException ioException = (IOException) this.argument;
                ioFailureDispatcher.onError.accept(ioException);
                return;
            case 3:
                SerialExecutor executor = (SerialExecutor) this.owner;
                Runnable task = (Runnable) this.argument;
                // The finally block advances the serial executor even when the task throws, and
                // the exception still propagates.
                try {
                    task.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 4:
                CallFuture future = (CallFuture) this.owner;
                Call call = (Call) this.argument;
                // Cancellation flows one way only: the HTTP call is cancelled when the future
                // already is, and otherwise nothing happens.
                if (future.isCancelled()) {
                    call.cancel();
                }
                return;
            case 5:
                GuardedTask guardedTask = (GuardedTask) this.owner;
                PendingTask pendingTask = (PendingTask) this.argument;
                // begin() runs before the lock is taken. The reset and the pending task then run
                // together while holding state.lock.
                guardedTask.monitor.begin();
                GuardedState state = guardedTask.state;
                synchronized (state.lock) {
                    state.reset();
                    pendingTask.run();
                }
                return;
            case 6:
                Context context = (Context) this.owner;
                AudioSetupCallback setupCallback = (AudioSetupCallback) this.argument;
                // The static AudioManager is set before onReady, so the callback can use it.
                AudioServices.audioManager = (AudioManager) context.getSystemService("audio");
                setupCallback.onReady();
                return;
            case 7:
                EventSource messageSource = (EventSource) this.owner;
                String message = (String) this.argument;
                EventTarget messageTarget = messageSource.target;
                messageTarget.onMessage(message);
                return;
            case 8:
                EventSource eventSource = (EventSource) this.owner;
                EventPayload payload = (EventPayload) this.argument;
                EventTarget eventTarget = eventSource.target;
                eventTarget.onEvent(payload);
                return;
            case 9:
                AudioRoutingMonitor routingMonitor = (AudioRoutingMonitor) this.owner;
                // The routed device is read on the current thread. Only a non-null device is
                // passed on to the handler as kind 10.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    routingMonitor.handler.post(new TaskRunnable2(routingMonitor, routedDevice, 10));
                    return;
                }
                return;
            case 10:
                AudioRoutingMonitor deviceMonitor = (AudioRoutingMonitor) this.owner;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                // Nothing happens once the listener has been cleared.
                if (deviceMonitor.listener == null) {
                    return;
                }
                ReceiverHost receiver = deviceMonitor.sinkHolder.sink.capabilitiesReceiver;
                // The new device is stored before capabilities are rebuilt, so repeated reports of
                // the same device do nothing. registerReceiver with a null receiver returns the
                // current sticky HDMI plug intent, which feeds the capability calculation.
                if (receiver != null && !audioDeviceInfo.equals(receiver.routedDevice)) {
                    receiver.routedDevice = audioDeviceInfo;
                    Context receiverContext = receiver.context;
                    AudioAttributesWrapper attributes = receiver.attributes;
                    List devices = receiver.getDevices();
                    OutputCapabilities defaults = OutputCapabilities.DEFAULT;
                    receiver.onCapabilitiesChanged(OutputCapabilities.fromIntent(receiverContext,
                            receiverContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                            attributes, audioDeviceInfo, devices));
                }
                return;
            case 11:
                BackgroundStateHolder stateHolder = (BackgroundStateHolder) this.owner;
                // The state is replaced even when the update cannot be posted.
                Object newState = ((StateTransform) this.argument).apply(stateHolder.state);
                stateHolder.state = newState;
                StateUpdateTask stateUpdate = new StateUpdateTask(stateHolder, newState, 1);
                MessageHandler dispatcher = stateHolder.handler;
                Looper looper = dispatcher.handler.getLooper();
                Thread thread = looper.getThread();
                // The post is skipped when the handler's looper thread has died.
                if (thread.isAlive()) {
                    dispatcher.post(stateUpdate);
                }
                return;
            case 12:
                ConfigScreen configScreen = (ConfigScreen) this.owner;
                File file = (File) this.argument;
                String json = "";
                // Reads the gzipped file fully and decodes it as UTF-8. On an I/O error the stack
                // trace is printed and parsing continues with the initial json value.
                try {
                    FileInputStream input = new FileInputStream(file);
                    GZIPInputStream stream;
                    try {
                        stream = new GZIPInputStream(new BufferedInputStream(input));
                    } catch (IOException error) {
                        input.close();
                        throw error;
                    }
                    try {
                        json = new String(AppUtils.readFully(stream), StandardCharsets.UTF_8);
                        stream.close();
                    } catch (Throwable error) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            // A close failure is attached as suppressed, so the original error is
                            // what gets rethrown.
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Backup backup = Backup.objectFrom(json);
                boolean isEmpty = backup.getConfig().isEmpty();
                // Restores only a backup that has a config. It then posts ConfigRestoreTask kind 1
                // after a restore, or kind 2 when there was nothing to restore.
                if (!isEmpty) {
                    backup.restore();
                }
                App.post(!isEmpty ? new ConfigRestoreTask(1, configScreen) : new ConfigRestoreTask(2, configScreen));
                return;
            case 13:
                ConfigScreen errorScreen = (ConfigScreen) this.owner;
                // Shows the config fetch error text, built from the throwable, on the screen.
                errorScreen.showError(Notify.errorText(R.string.error_config_get, (Throwable) this.argument));
                return;
            case 14:
                ServiceHub serviceHub = (ServiceHub) this.owner;
                ControllerInfo command = (ControllerInfo) this.argument;
                // Hands the controller command to the service hub's command pump.
                serviceHub.pumpCommands(command);
                return;
            case 15:
                PreacquiredSession preacquired = (PreacquiredSession) this.owner;
                TrackFormat format = (TrackFormat) this.argument;
                DrmSessionManager manager = preacquired.manager;
                // A session is acquired only while the manager still has active users and this
                // preacquisition has not been released. Only then is it recorded in
                // preacquiredSessions.
                if (manager.activeCount != 0 && !preacquired.released) {
                    preacquired.session = manager.acquire(manager.playbackLooper, preacquired.eventDispatcher, format, false);
                    manager.preacquiredSessions.add(preacquired);
                    return;
                }
                return;
            case 16:
                PlaylistBundle playlistEntry = (PlaylistBundle) this.owner;
                Uri uri = (Uri) this.argument;
                // The pending flag is cleared first. The load itself happens only for the
                // tracker's primary playlist or when forceLoad is set.
                playlistEntry.loadPending = false;
                if (playlistEntry.url.equals(playlistEntry.tracker.primaryUrl) || playlistEntry.forceLoad) {
                    playlistEntry.load(uri);
                    return;
                }
                return;
            case 17:
                List operations = (List) this.owner;
                ViewOperation operation = (ViewOperation) this.argument;
                // The contains check means each operation is applied at most once. The operation
                // is removed before its final state is applied to the fragment's root view.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    View view = operation.fragment.rootView;
                    ViewStates.apply(operation.finalState, view);
                    return;
                }
                return;
            case 18:
                UpdateRelay relay = (UpdateRelay) this.owner;
                UpdateEvent event = (UpdateEvent) this.argument;
                // Relays the update event to the session's listener.
                relay.session.listener.onUpdate(event);
                return;
            case 19:
                PlayerImpl player = (PlayerImpl) this.owner;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.argument;
                int acks = player.pendingAcks;
                int acknowledged = playbackUpdate.operationAcks;
                // Acknowledgements are counted down, and the state is applied only when none
                // remain. Example: with 3 pending and 2 acknowledged, 1 remains and the method
                // returns. A later update acknowledging 1 reaches 0 and proceeds.
                int remaining = acks - acknowledged;
                player.pendingAcks = remaining;
                // The discontinuity reason is kept across updates until the count reaches zero.
                if (playbackUpdate.hasDiscontinuityReason) {
                    player.pendingReason = playbackUpdate.discontinuityReason;
                    player.hasPendingReason = true;
                }
                if (remaining == 0) {
                    Timeline newTimeline = ((PlaybackState) playbackUpdate.playbackState).timeline;
                    int windowIndex = -1;
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index and position.
                    if (!player.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // Each child timeline is copied into the snapshot at the same index, so
                        // the two lists must have equal length.
                        Preconditions.checkState(timelines.size() == player.sourceSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            player.sourceSnapshots.get(index).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    if (player.hasPendingReason) {
                        boolean bothEmpty = ((PlaybackState) playbackUpdate.playbackState).timeline.isEmpty() && player.playbackState.timeline.isEmpty();
                        boolean samePeriod = ((PlaybackState) playbackUpdate.playbackState).periodId.matches(player.playbackState.periodId);
                        boolean samePosition = ((PlaybackState) playbackUpdate.playbackState).positionUs == player.playbackState.requestedPositionUs;
                        // No position change is reported when both timelines are empty, or when
                        // the period matches and the position equals the requested one.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            windowIndex = player.getCurrentIndex();
                            // For content periods, the window position is the period position plus
                            // the period's offset in its window. Ads, and an empty timeline, use
                            // the raw position.
                            if (!newTimeline.isEmpty() && !((PlaybackState) playbackUpdate.playbackState).periodId.isAd()) {
                                PlaybackState newPlaybackState = (PlaybackState) playbackUpdate.playbackState;
                                PeriodKey periodId = newPlaybackState.periodId;
                                long startUs = newPlaybackState.positionUs;
                                Object periodUid = periodId.uid;
                                TimelinePeriod period = player.period;
                                newTimeline.getPeriodByUid(periodUid, period);
                                positionUs = startUs + period.positionInWindowUs;
                            } else {
                                positionUs = ((PlaybackState) playbackUpdate.playbackState).positionUs;
                            }
                        }
                    } else {
                        // Without a pending reason, no discontinuity is reported.
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The flag is cleared before the new state is applied, so the next batch
                    // starts fresh.
                    player.hasPendingReason = false;
                    player.updatePlaybackState((PlaybackState) playbackUpdate.playbackState, 1, positionChanged, player.pendingReason, positionUs, windowIndex, false);
                    return;
                }
                return;
            case 20:
                FontPicker importFailedPicker = (FontPicker) this.owner;
                // Import failure: the loading and progress state is cleared first, and the error
                // is shown only while the picker view exists and its screen is active.
                importFailedPicker.loading = false;
                Exception importError = (Exception) this.argument;
                if (importFailedPicker.progressShown) {
                    importFailedPicker.progressShown = false;
                    Notify.hideProgress();
                }
                if (importFailedPicker.chipGroup != null && importFailedPicker.screen.isActive()) {
                    importFailedPicker.refresh();
                    Notify.show(Notify.errorText(R.string.playback_font_import_failed, importError));
                    return;
                }
                return;
            case 21:
                FontPicker listPicker = (FontPicker) this.owner;
                listPicker.loading = false;
                List fontItems = (List) this.argument;
                if (listPicker.chipGroup != null) {
                    // requireNonNull makes a null item throw, and the picker gets an unmodifiable
                    // copy of the list.
                    ArrayList copy = new ArrayList<>(fontItems.size());
                    for (Object item : fontItems) {
                        Objects.requireNonNull(item);
                        copy.add(item);
                    }
                    listPicker.fonts = Collections.unmodifiableList(copy);
                    FontEntry selected = listPicker.selectedFont;
                    // The previous selection is matched by name against the new list, so the new
                    // list's FontEntry replaces the old object.
                    if (selected != null) {
                        Iterator iterator = fontItems.iterator();
                        while (iterator.hasNext()) {
                            FontItem fontItem = (FontItem) iterator.next();
                            if (fontItem.font.name.equals(selected.name)) {
                                matchedFont = fontItem.font;
                                break;
                            }
                        }
                    }
                    listPicker.selectedFont = matchedFont;
                    listPicker.refresh();
                    return;
                }
                return;
            case 22:
                FontPicker loadFailedPicker = (FontPicker) this.owner;
                // Load failure: the error is shown only while the picker view exists and its
                // screen is active.
                loadFailedPicker.loading = false;
                RuntimeException runtimeException = (RuntimeException) this.argument;
                if (loadFailedPicker.chipGroup != null && loadFailedPicker.screen.isActive()) {
                    loadFailedPicker.refresh();
                    Notify.show(Notify.errorText(R.string.playback_font_load_failed, runtimeException));
                    return;
                }
                return;
            case 23:
                FontPicker importPicker = (FontPicker) this.owner;
                Uri fontUri = (Uri) this.argument;
                // Copies the picked font into the app's fonts directory through a temporary file.
                try {
                    File fontsDir = new File(AppUtils.getFilesDir(), "fonts");
                    AppUtils.ensureDir(fontsDir);
                    File tempFile = File.createTempFile(".external-font-", ".tmp", fontsDir);
                    FontEntry importedFont;
                    try {
                        importedFont = FontImporter.install(fontUri, fontsDir, tempFile, FontImporter.copyToFile(fontUri, tempFile));
                    } finally {
                        // The temporary file is deleted whether or not install succeeds.
                        AppUtils.deleteRecursively(tempFile);
                    }
                    // Both outcomes reach the picker through App.post: kind 24 on success, and
                    // kind 20 for any Exception.
                    App.post(new TaskRunnable2(importPicker, importedFont, 24));
                } catch (Exception e) {
                    App.post(new TaskRunnable2(importPicker, e, 20));
                }
                return;
            case 24:
                FontPicker importedPicker = (FontPicker) this.owner;
                importedPicker.loading = false;
                FontEntry newFont = (FontEntry) this.argument;
                if (importedPicker.progressShown) {
                    importedPicker.progressShown = false;
                    Notify.hideProgress();
                }
                if (importedPicker.chipGroup != null && importedPicker.screen.isActive()) {
                    Notify.show(ResUtil.formatString(R.string.playback_font_imported, newFont.name));
                    // Selects the new font and clears the cached list. Because loading was cleared
                    // just above, the reload through TaskRunnable kind 3 starts here.
                    importedPicker.selectedFont = newFont;
                    importedPicker.fonts = null;
                    if (!importedPicker.loading) {
                        importedPicker.loading = true;
                        TaskRunner.execute(new TaskRunnable(importedPicker, 3));
                    }
                    importedPicker.refresh();
                    importedPicker.callback.onFontSelected(newFont);
                    return;
                }
                return;
            case 25:
                ((TitleUpdater) this.owner).host.binding.title.setText((String) this.argument);
                return;
            case 26:
                String fragmentName = (String) this.owner;
                BinderBase violation = (BinderBase) this.argument;
                // Logs the strict-mode violation, then rethrows it on the running thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                throw violation;
            case 27:
                // Calls the JavaScript function through the Global object.
                Global.callFunction((Global) this.owner, (JSFunction) this.argument);
                return;
            case 28:
                TrackLoader trackLoader = (TrackLoader) this.owner;
                String trackId = (String) this.argument;
                // The loader must already be prepared. A refresh is scheduled only while a load is
                // active.
                Preconditions.checkState(trackLoader.prepared);
                trackLoader.pendingIds.remove(trackId);
                if (trackLoader.activeLoad != null) {
                    trackLoader.scheduleRefresh(-9223372036854775807L);
                    return;
                }
                return;
            default:
                PlaylistRefresher refresher = (PlaylistRefresher) this.owner;
                PlaylistChange change = (PlaylistChange) this.argument;
                TrackerHolder trackerHolder = refresher.tracker;
                PlaylistSource playlistSource = trackerHolder.source;
                Uri playlistUrl = change.url;
                // The bundle is looked up by the changed URL and reloaded with true. URLs not in
                // the registry are ignored.
                PlaylistBundle bundle = playlistSource.registry.entries.get(playlistUrl);
                if (bundle != null) {
                    bundle.reload(playlistUrl, true);
                    return;
                }
                return;
        }
    }
}
