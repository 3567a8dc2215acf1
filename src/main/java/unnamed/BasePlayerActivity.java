/*
 * Base for player screens that play through PlaybackService. It starts and binds the service,
 * builds a session controller for it, and keeps the service's owner, url, source binding and
 * session activity, and the PlayerView, in step with the activity lifecycle. onServiceConnected
 * and onStart both call syncWithService, which acts only once the service is bound and the
 * activity is started. playResult either loads an item directly or resolves it through a ParseJob
 * with a 15-second timeout. onDestroy gives up this activity's claims on the service, then
 * releasePlayer unbinds.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerSeekView;
import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.service.PlaybackService;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the player and seek views, the current source and url, and the UI reactions;
 * the final methods hold the shared logic.
 */
public abstract class BasePlayerActivity extends BaseActivity implements ControllerCallback, PlayerEventListener, ServiceConnection {

    public SessionController player;
    /**
     * Set in initView; releasePlayer releases and clears it.
     */
    public ControllerFuture mediaController;
    /**
     * One instance per activity, so the same object that is added to the service's listener list
     * can later be removed from it.
     */
    public final ServiceListener connectionListener = new ServiceListener(this);

    public PlaybackService playbackService;
    /**
     * Becomes true on the first syncWithService that passes its guard after a connection, and
     * false again in onServiceDisconnected, so onPlaybackReady runs once per connection.
     */
    public boolean connected;
    /**
     * True from initView until releasePlayer unbinds; it keeps unbindService from running twice,
     * which would throw IllegalArgumentException.
     */
    public boolean bound;
    public boolean pendingSeek;
    /**
     * While true, syncWithService leaves the service's owner and url alone and onPause pauses
     * playback; setPausedByUser also clears the owner.
     */
    public boolean pausedByUser;
    /**
     * Wrappers made by bindObserver; each is replayed through DispatchConsumer(14) when the
     * service's binding belongs to this activity's source, and the list is emptied in onDestroy.
     */
    public final ArrayList resumeListeners = new ArrayList();
    /**
     * PlayerTask entries made by bindObserver, handed to DispatchConsumer(15) in onDestroy and
     * then cleared.
     */
    public final ArrayList disposables = new ArrayList();

    /**
     * Walks the view tree depth first; each focusable view with an id gets its own id as
     * next-focus-down, so a downward focus move targets the view itself. Views without an id are
     * skipped, but their children are still visited, and a null view ends that branch.
     */
    public static void linkFocusDown(View view) {
        if (view == null) {
            return;
        }
        if (view.isFocusable() && view.getId() != View.NO_ID) {
            view.setNextFocusDownId(view.getId());
        }
        if (view instanceof ViewGroup grp) {
            for (int i = 0; i < grp.getChildCount(); i++) {
                linkFocusDown(grp.getChildAt(i));
            }
        }
    }

    public abstract PlayerView getPlayerView();

    public abstract PlayerSeekView getSeekView();

    /**
     * Order matters: the service is started before it is bound, so it keeps running after
     * unbindService. The controller is built on the current or main looper and delivered through
     * controllerFuture, whose listener runs on the main executor. The subtitle view is checked
     * first because attachPlayer later hands it to the service's subtitle renderer.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Checks.checkNotNull(getPlayerView().getSubtitleView());

        startService(new Intent(this, PlaybackService.class));
        bindService(new Intent(this, PlaybackService.class).setAction(PlaybackService.BIND_ACTION), this, Context.BIND_AUTO_CREATE);

        ComponentName name = new ComponentName(this, PlaybackService.class);
        ServiceToken token = new ServiceToken(this, name);
        Looper applicationLooper = MediaUtil.getCurrentOrMainLooper();
        ControllerFuture controllerFuture = new ControllerFuture(applicationLooper);

        // An image loader is only set up when the session token asks for one
        CachingImageLoader imageLoader;
        if (token.info.needsImageLoader()) {
            ContentLoader contentLoader = new ContentLoader(new LoaderOptions(this));
            imageLoader = new CachingImageLoader(contentLoader, 9);
        } else {
            imageLoader = null;
        }

        SessionController controller =
                new SessionController(this, token, Bundle.EMPTY, this, applicationLooper, controllerFuture, imageLoader);
        MediaUtil.postOrRun(new Handler(applicationLooper), new ControllerInitTask(controllerFuture, controller, 0));
        this.mediaController = controllerFuture;
        controllerFuture.addListener(new ActivityCallback(this, 1), ExecutorUtils.getMainExecutor(this));
        bound = true;

        SeekTimeBar timeBar = getSeekView().getTimeBar();
        SeekScrubListener scrubListener = new SeekScrubListener(this);
        // The cast requires getSeekView to return a DefaultTimeBar; any other SeekTimeBar throws
        // ClassCastException here.
        DefaultTimeBar bar = (DefaultTimeBar) timeBar;
        bar.listeners.add(scrubListener);
    }

    /**
     * Called from both onServiceConnected and onStart, and whichever comes second passes the
     * guard: before connection the service is null, and before onStart the lifecycle is below
     * STARTED. It refreshes the session activity, claims the service for this source unless the
     * user paused, replays resumeListeners when the binding is ours, and raises onPlaybackReady
     * once per connection.
     */
    public final void syncWithService() {
        if (this.playbackService == null || isFinishing() || lifecycleRegistry.state.compareTo(LifecycleState.STARTED) < 0) {
            return;
        }

        this.attachNotificationIntent();
        if (!this.pausedByUser) {
            String currentUrl = this.getCurrentUrl();
            PlaybackService service = this.playbackService;
            if (service != null) {
                service.owner = this.getCurrentSource();
                service.url = currentUrl;
            }
        }

        if (!this.isFinishing()) {
            PlaybackService service = this.playbackService;
            if (service != null) {
                PlaybackSource source = this.getCurrentSource();
                SourceBinding mediaSource = service.binding;
                // Identity comparison: only the exact source object that attachNotificationIntent
                // bound counts as this activity's.
                if (mediaSource != null && mediaSource.source == source) {
                    this.resumeListeners.forEach(new DispatchConsumer(14));
                }
            }
        }

        if (!this.connected) {
            this.connected = true;
            this.onPlaybackReady();
        }
    }

    /**
     * Points the service's binding at this activity's source, first running the previous binding's
     * onRelease when it belonged to another source, so only one source is bound at a time. It then
     * points the session activity at this activity's class, so tapping the session reopens this
     * screen.
     */
    public final void attachNotificationIntent() {
        PlaybackService service = this.playbackService;
        if (service == null) {
            return;
        }

        PlaybackSource source = this.getCurrentSource();
        ActivityCallback callback = new ActivityCallback(this, 0);
        SourceBinding currentMediaSource = service.binding;

        if (currentMediaSource == null || currentMediaSource.source != source) {
            if (currentMediaSource != null) {
                currentMediaSource.onRelease.run();
            }
            service.binding = new SourceBinding(source, callback);
        }

        Intent intent = new Intent(this, this.getClass());
        // Reordering to the front means tapping the session brings the
        // existing activity forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        PlaybackSession mediaSession = this.playbackService.session;

        if (mediaSession != null) {
            mediaSession.setSessionActivity(pendingIntent);
        }
    }

    /**
     * Always drops the controller, the listener and the seek-view hookup, but unbinds only while
     * bound is true. Because bound is cleared before unbindService, a second call stops after
     * nulling the fields.
     */
    public final void releasePlayer() {
        ControllerFuture controller = this.mediaController;
        if (controller != null) {
            SessionController.releaseFuture(controller);
        }

        SessionController playerInstance = this.player;
        if (playerInstance != null) {
            playerInstance.removeListener(this);
        }
        if (this.player != null) {
            this.getSeekView().setPlayer(null);
        }

        this.mediaController = null;
        this.player = null;

        if (!this.bound) {
            return;
        }

        this.bound = false;

        PlaybackService service = this.playbackService;
        if (service != null) {
            ServiceListener listener = this.connectionListener;
            service.listeners.remove(listener);
        }

        this.unbindService(this);
        this.playbackService = null;
    }

    /**
     * A null url counts as current. Otherwise the media is current only when the service is bound
     * and its PlayerController reports the same url: url "a" against a service url "b" gives
     * false, and so does any url while the service is null.
     */
    public final boolean isCurrentMedia() {
        String currentUrl = this.getCurrentUrl();
        if (currentUrl != null) {
            PlaybackService service = this.playbackService;
            if (service == null || !currentUrl.equals(service.manager.getCurrentUrl())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isIdle() {
        // True only when a controller exists and its state is neither 2 nor 1; with no controller
        // the result is false.
        return this.player != null && !this.isPlayerState(2) && !this.isPlayerState(1);
    }

    public final boolean isPlayerState(int playbackState) {
        SessionController playerInstance = this.player;
        return playerInstance != null && playerInstance.getPlaybackState() == playbackState;
    }

    /**
     * The PendingDelivery wrapper is both observed forever on source and kept in resumeListeners
     * for replay. A PlayerTask built from the same source and wrapper goes into disposables, so
     * onDestroy can dispatch it.
     */
    public final void bindObserver(ObservableValue source, ValueObserver observer) {
        PendingDelivery innerObserver = new PendingDelivery(this, observer);

        this.resumeListeners.add(innerObserver);
        source.observeForever(innerObserver);

        PlayerTask removeObserverAction = new PlayerTask(source, innerObserver, 28);

        this.disposables.add(removeObserverAction);
    }

    /**
     * Needs playbackService to be non-null, which its callers check first. When the service's
     * PlayerController has a holder, its subtitle renderer is pointed at this activity's subtitle
     * view and refreshed before the player is set on the view.
     */
    public final void attachPlayer(CorePlayer player) {
        PlayerController controller = this.playbackService.manager;

        PlayerView playerView = this.getPlayerView();

        PlayerHolder holder = controller.playerHolder;
        if (holder != null) {
            SubtitleRenderer renderer = holder.subtitleRenderer;

            renderer.subtitleView = playerView.getSubtitleView();
            renderer.refresh();
        }

        this.getPlayerView().setPlayer(player);
    }

    /**
     * Picks the key seek step from the media length in ms: over 3 h gives 5 min, over 30 min gives
     * 1 min, over 15 min gives 30 s, over 10 min gives 15 s, and anything else gives 10 s. For
     * example, 2,700,000 (45 min) gives 60,000 and 720,000 (12 min) gives 15,000. With no player
     * the duration is a large negative number, which lands on 10 s like any unknown length.
     */
    public final void updateTimeIncrement() {
        long mediaDuration;

        if (this.player == null) {
            mediaDuration = -9223372036854775807L;
        } else {
            mediaDuration = this.player.getDuration();
        }

        long increment;
        if (mediaDuration > 10800000L) {
            increment = 300000L;
        } else if (mediaDuration > 1800000L) {
            increment = 60000L;
        } else if (mediaDuration > 900000L) {
            increment = 30000L;
        } else if (mediaDuration > 600000L) {
            increment = 15000L;
        } else {
            increment = 10000L;
        }

        this.getSeekView().getTimeBar().setKeyTimeIncrement(increment);
    }

    /**
     * Moves the position by offset ms, clamped at 0 and, when the duration is known (greater than
     * 0), at the duration. Reaching the end seeks to the duration, skips play() and returns true.
     * Example: position 50,000, offset 20,000 and duration 60,000 give 70,000, so it seeks to
     * 60,000 and returns true; an offset of -80,000 gives 0 and playback resumes. It returns false
     * and does nothing when a controller, the service or a PlayerController is missing, the url is
     * empty, or isPlayingVideo is true.
     */
    public final boolean seekBy(long offset) {
        SessionController playerInstance = this.player;
        boolean reachedEnd = false;

        if (playerInstance != null) {
            PlaybackService service = this.playbackService;
            if (service != null) {
                PlayerController controller = service.manager;
                if (controller != null && !controller.isEmptyUrl() && !controller.isPlayingVideo()) {
                    // Position and duration are read from the service's player, but the seek goes
                    // through the session controller.
                    long seekPosition =
                            Math.max(0L, controller.player.getCurrentPosition() + offset);
                    long duration = controller.player.getDuration();

                    if (duration > 0L && seekPosition >= duration) {
                        reachedEnd = true;
                    }

                    long actualSeekPosition;
                    if (!reachedEnd) {
                        actualSeekPosition = seekPosition;
                    } else {
                        actualSeekPosition = duration;
                    }

                    playerInstance.seekTo(actualSeekPosition);

                    if (!reachedEnd) {
                        playerInstance.play();
                    }
                }
            }
        }

        return reachedEnd;
    }

    // --- abstract methods ---

    public abstract void showError(String message);

    public abstract void onPlayingChanged(boolean isPlaying);

    public abstract void onPlaybackReady();

    public abstract void onMediaReady();

    public abstract void showControls();

    public abstract void onSeekTo(int progress);

    public void onMediaMismatch() {}

    public void onInteractionChanged(boolean isWithinFocusRegion) {}

    public abstract PlaybackSource getCurrentSource();

    public abstract String getCurrentUrl();

    public abstract void releaseResources();

    public abstract void updateViews();

    // --- interface callbacks ---

    @Override
    public final void onPlaybackEvent(PlaybackEvent event) {
        // This method and onSeekCommand both drop callbacks when isCurrentMedia says the service
        // is on another url.
        if (this.isCurrentMedia()) {
            this.onMediaReady();
        }
    }

    @Override
    public final void onSeekCommand(int position) {
        if (this.isCurrentMedia()) {
            this.onSeekTo(position);
        }
    }

    @Override
    public final void onPlayerEvents(PlayerEvents events) {
        // The step is recomputed only when the events include one of these ids; other events leave
        // it unchanged.
        int[] targetEvents = {0, 11, 1, 4, 13};

        if (events.flags.containsAny(targetEvents)) {
            this.updateTimeIncrement();
        }
    }

    @Override
    public final void onPlayingState(boolean isPlaying) {

        // Ignored for other media, so another screen's playback does not toggle this window's
        // keep-screen-on flag.
        if (!this.isCurrentMedia()) {
            return;
        }

        if (isPlaying) {
            // The screen is kept on while playing. When not playing, the flag is
            // kept while the playback state is 2.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (!this.isPlayerState(2)) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        this.onPlayingChanged(isPlaying);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be a PlaybackBinder, otherwise the cast throws.
        this.playbackService = ((PlaybackBinder) service).service;

        ServiceListener listener = this.connectionListener;
        this.playbackService.listeners.add(listener);

        this.syncWithService();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Resetting connected lets the next connection raise onPlaybackReady again; bound stays
        // true, so releasePlayer still unbinds.
        this.connected = false;
        this.playbackService = null;
    }

    // --- activity lifecycle ---

    @Override
    public void onDestroy() {
        // Disposables are dispatched and cleared first, and resumeListeners are emptied, so no
        // later resume or sync has anything to replay.
        this.disposables.forEach(new DispatchConsumer(15));
        this.disposables.clear();
        this.resumeListeners.clear();

        this.getPlayerView().setPlayer(null);

        super.onDestroy();

        PlaybackService service = this.playbackService;

        if (service != null) {
            // Taken while the service reference is still set; releasePlayer at the end clears it.
            boolean isCurrent = this.isCurrentMedia();

            ServiceListener listener = this.connectionListener;
            service.listeners.remove(listener);

            PlaybackSource source = this.getCurrentSource();

            // The owner and url are cleared only if this source still owns the service, so a newer
            // screen's claim is kept.
            if (service.owner == source) {
                service.owner = null;
                service.url = null;
            }

            SourceBinding mediaSource = service.binding;

            if (mediaSource != null && mediaSource.source == source) {
                service.binding = null;

                // When the service is still playing or other listeners remain, the service stays
                // up and its session activity falls back to the app's launch intent, or to an
                // empty Intent when the package has none.
                if (this.playbackService.isPlaying()
                        || !this.playbackService.listeners.isEmpty()) {

                    // Playback is stopped only if it is this activity's media. The notification is
                    // removed.
                    if (isCurrent) {
                        this.playbackService.stopPlayer();
                        this.playbackService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    }

                    Intent launchIntent =
                            service.getPackageManager()
                                    .getLaunchIntentForPackage(service.getPackageName());

                    if (launchIntent == null) {
                        launchIntent = new Intent();
                    }

                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(service, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    PlaybackSession mediaSession = service.session;

                    if (mediaSession != null) {
                        mediaSession.setSessionActivity(pendingIntent);
                    }

                } else {
                    // Otherwise the service is stopped only once, because the static started flag
                    // is cleared before stopSelf.
                    if (PlaybackService.started) {
                        PlaybackService.started = false;
                        service.stopPlayer();
                        service.stopSelf();
                    }
                }
            }
        }

        // Runs last, after the service state above is settled, since it unbinds and nulls
        // playbackService.
        this.releasePlayer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only when the user paused. The session controller is used when present, and the
        // service's own player otherwise.
        if (this.pausedByUser) {
            SessionController playerInstance = this.player;

            if (playerInstance != null) {
                playerInstance.pause();
            } else {
                PlaybackService service = this.playbackService;
                if (service != null) {
                    service.manager.player.pause();
                }
            }
        }
    }

    /**
     * Pausing clears the owner to null but still writes the url, so setPausedByUser(true) leaves
     * owner null and url set to the current url; unpausing sets this activity's source as owner.
     */
    public final void setPausedByUser(boolean paused) {
        this.pausedByUser = paused;

        PlaybackService service = this.playbackService;
        if (service != null) {
            PlaybackSource source = paused ? null : this.getCurrentSource();
            String currentUrl = this.getCurrentUrl();
            service.owner = source;
            service.url = currentUrl;
        }
    }

    /**
     * Takes the first error in this order: the result's own message, an empty real url, then an
     * unsupported DRM scheme. Any error goes to showError and nothing is loaded. Otherwise the
     * service player is attached, the service is claimed with url, and the item is either loaded
     * at once or resolved through a ParseJob.
     */
    public final void playResult(
            String url, Result data, boolean useDefaultParser, long start, long position, MediaDetails adsConfig) {
        String errorMsg = null;
        if (data.hasMsg()) {
            errorMsg = data.getMsg();
        } else if (data.getRealUrl().isEmpty()) {
            errorMsg = ResUtil.getString(R.string.error_play_url);
        } else if (data.getDrm() != null) {
            UUID uuid = data.getDrm().getUUID();
            // Older platforms need the common PSSH scheme in place of ClearKey
            boolean supported = MediaDrm.isCryptoSchemeSupported(Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1 && Objects.equals(uuid, DrmUuids.CLEARKEY_UUID) ? DrmUuids.COMMON_PSSH_UUID : uuid);
            errorMsg = supported ? null : ResUtil.getString(R.string.error_play_drm);
        }

        if (errorMsg != null) {
            this.showError(errorMsg);
        } else {

            PlaybackService service = this.playbackService;
            if (service != null) {
                this.attachPlayer(service.manager.player);
            }

            service = this.playbackService;
            if (service != null) {
                service.owner = this.getCurrentSource();
                service.url = url;
            }

            boolean noParse = !data.needParse();
            // Loads directly only when the result needs no parsing and the default parser is not
            // forced; this branch reads playbackService.manager directly, so the service must be
            // bound here.
            if (noParse && !useDefaultParser) {
                PlayerController controller = this.playbackService.manager;
                controller.loadItem(PlayItem.from(data, url, adsConfig), start, position);
            } else {
                PlayerController controller = this.playbackService.manager;

                // A previous pending ParseJob is cancelled and cleared before the new one is set
                // up.
                ParseJob canceler = controller.pendingLoad;
                if (canceler != null) {
                    canceler.cancel();
                }

                controller.pendingLoad = null;
                controller.pendingPosition = position;
                // The pending item keeps url, format, DRM, subtitles and adsConfig, with two slots
                // left null.
                controller.currentItem = new PlayItem(
                        url,
                        null,
                        null,
                        data.getFormat(),
                        data.getDrm(),
                        data.getSubs(),
                        adsConfig);
                ParseJob loader = new ParseJob(controller);

                // Parse choice, with later rules overriding earlier ones: the configured default
                // (or a new Parse) when useDefaultParser is set; a "json:" url parsed with type 1
                // from the rest; a "parse:" url looked up by name among the configured parses,
                // with a new Parse if none matches. Finally, if the result is null or empty,
                // Parse.get(0, playUrl) is used over the whole url. For example, "parse:abc"
                // filters by the key "abc".
                if (useDefaultParser) {
                    Parse parse = ConfigStore.INSTANCE.defaultParse;
                    loader.parse = parse != null ? parse : new Parse();
                }

                String playUrl = data.getPlayUrl();
                String jsonPrefix = "json:";

                if (playUrl.startsWith(jsonPrefix)) {
                    Parse parse = Parse.get(1, data.getPlayUrl().substring(jsonPrefix.length()));
                    loader.parse = parse;
                }

                playUrl = data.getPlayUrl();

                String parsePrefix = "parse:";

                if (playUrl.startsWith(parsePrefix)) {
                    ConfigStore store = ConfigStore.INSTANCE;
                    String parseKey = data.getPlayUrl().substring(parsePrefix.length());

                    loader.parse = (Parse) store
                            .getParses()
                            .stream()
                            .filter(new NameFilter(parseKey, 20))
                            .findFirst()
                            .orElse(new Parse());
                }

                if (loader.parse == null || loader.parse.isEmpty()) {
                    loader.parse = Parse.get(0, data.getPlayUrl());
                }

                loader.parse.setHeader(data.getHeader());

                // A click script from the site config wins; the result's own script is used only
                // when the site's is null or empty.
                String siteClickScript =
                        ConfigStore.INSTANCE.getSite(data.getKey()).getClick();

                if (TextUtils.isEmpty(siteClickScript)) {
                    siteClickScript = data.getClick();
                }

                loader.parse.setClick(siteClickScript);

                // The parse runs on the loader's executor, and a second task holding its Future is
                // scheduled 15,000 ms later on the shared scheduler.
                Future<?> task = loader.executor.submit(new PlayerTask(loader, data, 25));

                PlayerTask timeoutTask = new PlayerTask(loader, task, 24);

                TaskScheduler.SCHEDULER.schedule(timeoutTask, 15000L, TimeUnit.MILLISECONDS);

                // Stored last, so the next playResult call can find and cancel this job.
                controller.pendingLoad = loader;
            }
        }
    }

    @Override
    public final void onResume() {
        // Refreshes the session activity, reclaims the service and replays resumeListeners if the
        // binding is ours. It then either detaches the view and calls onMediaMismatch when the
        // service is on other media, or reattaches the service's player.
        super.onResume();
        this.attachNotificationIntent();
        this.setPausedByUser(false);

        if (!this.isFinishing()) {
            PlaybackService service = this.playbackService;

            if (service != null) {
                PlaybackSource source = this.getCurrentSource();

                SourceBinding mediaSourceHolder = service.binding;
                if (mediaSourceHolder != null && mediaSourceHolder.source == source) {
                    this.resumeListeners.forEach(new DispatchConsumer(14));
                }
            }
        }

        PlaybackService service = this.playbackService;

        if (service != null && !this.isCurrentMedia()) {
            this.getPlayerView().setPlayer(null);
            this.onMediaMismatch();
            return;
        }

        if (service != null) {
            this.attachPlayer(service.manager.player);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.syncWithService();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pauses only this activity's media, and only when the activity is finishing or
        // Prefs.getBackgroundMode() returns 0; in other modes playback is left running.
        if (this.isCurrentMedia() && (this.isFinishing() || Prefs.getBackgroundMode() == 0)) {
            SessionController playerInstance = this.player;
            if (playerInstance != null) {
                playerInstance.pause();
            } else {
                PlaybackService service = this.playbackService;
                if (service != null) {
                    service.manager.player.pause();
                }
            }
        }

        // In picture-in-picture the view keeps its player so the video stays visible; otherwise it
        // is detached.
        if (!this.isInPictureInPictureMode()) {
            this.getPlayerView().setPlayer(null);
        }
    }
}
