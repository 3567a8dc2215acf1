/*
 * An Android Service that creates one PlayerController and its player in onCreate, wraps the
 * player in a PlaybackSession, and exposes it to bound screens through a PlaybackBinder and to
 * outside controllers through the session. Error messages go to the registered ServiceListeners,
 * with a notice when none of them handles the message. Library requests (subscribe, children, set
 * items) are answered off the main thread on TaskExecutor. The static started flag is set by
 * onStartCommand and cleared in onDestroy, which also stops the player and releases the session.
 */
package com.fongmi.android.tv.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ControllerInfo;
import unnamed.MediaEntry;
import unnamed.MediaLoader;
import unnamed.MediaResolver;
import unnamed.ServiceHub;
import unnamed.SessionCallback;
import unnamed.SessionCommands;
import unnamed.SessionImpl;
import unnamed.SessionStub;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable3;

import unnamed.MediaPlayerApi;
import unnamed.Notify;
import unnamed.PlaybackBinder;
import unnamed.PlaybackSession;
import unnamed.PlaybackSource;
import unnamed.PlayerController;
import unnamed.ServiceListener;
import unnamed.ServicePlayer;
import unnamed.ServicePlayerListener;
import unnamed.SessionCommand;
import unnamed.SourceBinding;

/** The playback service: owns the player manager, its player and session; player screens bind it (BIND_ACTION) and own it while they play. */
public class PlaybackService extends Service implements SessionCallback {

    public static final String BIND_ACTION = "com.fongmi.android.tv.action.BIND_PLAYBACK";
    /** The session's custom command: flips shuffle. */
    public static final SessionCommand customCommand = new SessionCommand(0, "shuffle");
    /** Set by a start request, cleared by the screen that stops the service. */
    public static boolean started;

    public PlaybackSource owner;
    public String url;
    public String label;
    public String caption;
    public SourceBinding binding;
    public PlaybackSession session;
    /**
     * Copy-on-write, so listeners can be added or removed while showError loops over them.
     */
    public final CopyOnWriteArrayList<ServiceListener> listeners = new CopyOnWriteArrayList<>();
    public PlayerController manager;
    public MediaPlayerApi player;
    public ServicePlayerListener playerListener;

    @Override
    public void onCreate() {
        super.onCreate();
        playerListener = new ServicePlayerListener(this);
        manager = new PlayerController(this);
        // The manager's own player is taken once here; it is the one the session wraps and the one
        // isPlaying asks.
        player = manager.player;
        // The listener is attached before the session is built, so playerListener hears the
        // player's events from the start.
        player.addListener(playerListener);
        session = new PlaybackSession(this, new ServicePlayer(this, player));
        // The media library joins the session: outside controllers connect, browse and play through session.stub.
        session.core.context = this;
        // The service is both callbacks, so the onConnect, onSubscribe, onGetChildren and
        // onSetMediaItems methods below receive the controllers' requests.
        session.core.callback = session.core.serviceCallback = this;
        session.stub = new SessionStub(session.core, new ServiceHub(session.core));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = true;
        // START_NOT_STICKY: if the process is killed, the system does not restart the service by
        // itself.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder over this same service.
        return new PlaybackBinder(this);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** Stops playback and releases the player; the next start builds a new one. */
    public void stopPlayer() {
        // Returns at once when the holder is already gone, so a second call, such as the one from
        // onDestroy after a screen stopped the player, does nothing.
        if (manager.playerHolder == null) return;
        manager.stopPlayback();
        manager.playerHolder.release();
        // Clearing the holder after release is what makes the early return catch repeat calls.
        manager.playerHolder = null;
    }

    /** Shown by the screens playing the current media, else as a notice. */
    public void showError(String message) {
        boolean shown = false;
        // Every listener is asked, even after one returns true; |= keeps the result true once any
        // of them handles the message.
        for (ServiceListener listener : listeners) shown |= listener.onError(message);
        if (!shown) Notify.show(message);
    }

    @Override
    public void onDestroy() {
        // The flag is cleared here as well as by the screens, so a destroyed service never reads
        // as started.
        started = false;
        stopPlayer();
        // The session is released only after the player has been stopped.
        session.release();
        super.onDestroy();
    }

    /** Controllers get the library commands and the shuffle command. */
    @Override
    public SessionCommands onConnect(SessionImpl session, ControllerInfo controller) {
        // Starts from the default command set and adds shuffle, so every controller gets it.
        SessionCommands commands = SessionCallback.super.onConnect(session, controller);
        commands.commands.add(customCommand);
        return commands;
    }

    /** The node's children load off the main thread; the subscriber then hears their count (TaskRunnable3 kind 18). */
    @Override
    public void onSubscribe(SessionImpl session, ControllerInfo browser, String parentId, Bundle params) {
        TaskExecutor.post(new TaskRunnable3(18, parentId, session, browser, params));
    }

    /** Browsing: ROOT, VOD, LIVE and below (MediaLoader), a page at a time. */
    @Override
    public ListenableFuture<List<MediaEntry>> onGetChildren(SessionImpl session, ControllerInfo browser, String parentId, int page, int pageSize) {
        // MediaLoader loads the whole node, then MediaResolver.paginate picks the requested page;
        // the raw cast turns the resolver's list into List<MediaEntry>.
        return Futures.submit(() -> (List<MediaEntry>) (List) MediaResolver.paginate(MediaLoader.load(parentId), page, pageSize), TaskExecutor.pool);
    }

    /** Playing by key: each key becomes a playable item (its url resolved); keys that resolve to nothing are left out. */
    @Override
    public ListenableFuture<List<MediaEntry>> onSetMediaItems(SessionImpl session, ControllerInfo controller, List<String> mediaIds) {
        return Futures.submit(() -> {
            List<MediaEntry> items = new ArrayList<>();
            for (String id : mediaIds) {
                // Keys are resolved one by one on the pool thread, so the returned items keep the
                // order of mediaIds and may be fewer, or none.
                MediaEntry item = MediaResolver.resolvePlayable(0, id);
                if (item != null) items.add(item);
            }
            return items;
        }, TaskExecutor.pool);
    }
}
