/*
 * Runnable that carries a type and four untyped arguments. run casts them to what the chosen
 * branch needs and does one job: routing media session controller commands and custom actions,
 * building a queue once all artwork futures finish, starting parse or HTTP work, passing an HTTP
 * response to a JS function, or reporting a failed device discovery. The general constructor sets
 * the type directly, while the three typed constructors fix types 5, 3 and 9 and store their
 * arguments in the order run reads them. A type that does not match the argument classes throws
 * ClassCastException when run executes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.quickjs.method.Global;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.whl.quickjs.wrapper.JSFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.registry.RegistryImpl;
import org.jupnp.registry.RegistryListener;

// Shared runnable whose body is picked by the type it was created with.
public final class TaskRunnable3 implements Runnable {
    /**
     * Values 0 to 18 select a case; every other value selects the discovery-failure branch.
     */
    public final int type;
    /**
     * The meaning of arg1 to arg4 depends entirely on type; each case casts them in its own order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public TaskRunnable3(int type, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Stores stub, controller, receiver and action for case 5; extras is not kept.
     */
    public TaskRunnable3(SessionStub stub, Controller controller, CustomCommandReceiver receiver, String action, Bundle extras) {
        type = 5;
        this.arg1 = stub;
        this.arg2 = controller;
        this.arg3 = receiver;
        this.arg4 = action;
    }

    /**
     * stub is not stored; the counter, item list, future list and result facade go into arg1 to
     * arg4 for case 3.
     */
    public TaskRunnable3(SessionStub stub,
                         AtomicInteger remainingAlbumArtResolvers,
                         FixedList immutableList,
                         ArrayList albumArtFutures,
                         SettableResult futureFacade) {
        type = 3;
        this.arg1 = remainingAlbumArtResolvers;
        this.arg2 = immutableList;
        this.arg3 = albumArtFutures;
        this.arg4 = futureFacade;
    }

    /**
     * Stores controller, action, extras and handle for case 9; key is not kept.
     */
    public TaskRunnable3(LegacyController controller, SessionImpl key, String action, Bundle extras, ControllerHandle handle) {
        type = 9;
        this.arg1 = controller;
        this.arg2 = action;
        this.arg3 = extras;
        this.arg4 = handle;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                StateStore store = (StateStore) this.arg1;
                StoreKey key = (StoreKey) this.arg2;
                Condition condition = (Condition) this.arg3;
                StoreListener listener = (StoreListener) this.arg4;

                Object value = store.lookup(key);
                // The listener task is posted only when a value exists for key and condition
                // accepts it, and it is posted before commit is called.
                if (value != null && condition.apply(value)) {
                    store.dispatcher.post(-1, new ListenerTask(listener, 4));
                    store.commit();
                }
                return;
            }
            case 1: {
                HttpTask httpTask = (HttpTask) this.arg1;
                Map<String, String> headers = (Map<String, String>) this.arg2;
                String url = (String) this.arg3;
                ParseCallback callback = (ParseCallback) this.arg4;
                // A fresh HttpTask on the app instance reuses the given task's key, parseUrl and
                // source, with the new headers and url and false as the last argument.
                new HttpTask(App.instance).start(httpTask.key, httpTask.parseUrl, headers, url, httpTask.source, callback, false);
                break;
            }
            case 2: {
                Global global = (Global) this.arg1;
                JSFunction function = (JSFunction) this.arg2;
                JsDeferred deferred = (JsDeferred) this.arg3;
                Response response = (Response) this.arg4;
                Global.handleResponse(global, function, deferred, response);
                return;
            }
            case 3: {
                AtomicInteger remainingAlbumArtResolvers = (AtomicInteger) this.arg1;
                FixedList immutableList = (FixedList) this.arg2;
                ArrayList albumArtFutures = (ArrayList) this.arg3;
                SettableResult futureFacade = (SettableResult) this.arg4;
                // Every resolver that finishes runs this and increments the shared counter, and
                // only the run that brings it to the list size builds the queue, so the queue is
                // built once. With 3 items, the first two runs see 1 and 2 and return, and the
                // third sees 3 and builds.
                if (remainingAlbumArtResolvers.incrementAndGet() == immutableList.size()) {
                    ArrayList queue = new ArrayList<>();
                    for (int i = 0; i < albumArtFutures.size(); i++) {
                        ListenableFuture albumArtFuture = (ListenableFuture) albumArtFutures.get(i);
                        Bitmap bitmap = null;
                        if (albumArtFuture != null) {
                            try {
                                // getDone reads the finished future without waiting; a cancelled
                                // or failed future is logged and its item is queued with a null
                                // bitmap at the same index.
                                bitmap = (Bitmap) Futures.getDone(albumArtFuture);
                            } catch (CancellationException | ExecutionException e) {
                                Log.w("MLSLegacyStub", "Failed to get bitmap", e);
                                bitmap = null;
                            }
                        }
                        queue.add(MediaUtil.toQueueItem((MediaEntry) immutableList.get(i), bitmap));

                    }
                    futureFacade.set(queue);
                }
                return;
            }
            case 4: {
                SessionStub stub = (SessionStub) this.arg1;
                Controller controller = (Controller) this.arg2;
                Bundle extras = (Bundle) this.arg3;
                String parentId = (String) this.arg4;
                SessionImpl session = stub.session;
                ServiceHub manager = stub.controllers;
                ControllerInfo user = manager.findController(controller);
                if (user != null) {
                    // The subscription is made only for a known controller that has command 50001
                    // available; otherwise nothing happens.
                    if (manager.containsCommand(user, 50001)) {
                        // The extras are turned into command arguments using the session's context
                        // before subscribing to parentId.
                        session.subscribe(user, parentId, MediaUtil.toCommandArgs(session.context, extras));
                    }
                }
                break;
            }
            case 5: {
                SessionStub stub = (SessionStub) this.arg1;
                Controller controller = (Controller) this.arg2;
                CommandReceiver playerCommand = (CustomCommandReceiver) this.arg3;
                String action = (String) this.arg4;
                ServiceHub manager = stub.controllers;
                ControllerInfo user = manager.findController(controller);
                // An unknown controller, or one not granted this custom action, gets an error and
                // no command runs.
                if (user == null) {
                    playerCommand.sendError();
                } else if (!manager.containsCustomCommand(user, new SessionCommand(0, action))) {
                    playerCommand.sendError();
                } else {
                    SessionImpl session = stub.session;
                    SessionCallback callback = session.callback;
                    // The controller is made current before the service callback acts, so the
                    // action is attributed to it.
                    session.setCurrentController(user);
                    PlaybackService playbackService = (PlaybackService)callback;
                    playbackService.getClass();
                    PendingResult future;
                    // Only the service's own custom action is handled, by toggling shuffle and
                    // answering code 0; any other action answers code -6.
                    if (PlaybackService.customCommand.customAction.equals(action)) {
                        MediaPlayerApi player = playbackService.player;
                        // Holds 1 when shuffle is off, so the next line turns it on; with shuffle
                        // on it holds 0 and shuffle is turned off.
                        int shuffleModeEnabled = !player.getShuffleModeEnabled() ? 1 : 0;
                        player.setShuffleModeEnabled(shuffleModeEnabled == 1);
                        CommandResult sr = new CommandResult(0);
                        future = PendingResult.done(sr);
                    } else {
                        CommandResult sr = new CommandResult(-6);
                        future = PendingResult.done(sr);
                    }

                    // Once the already-completed future fires, FutureCallbackTask of type 5 hands
                    // its result to the receiver through InlineExecutor.INSTANCE.
                    future.addListener(new FutureCallbackTask(future, playerCommand, 5), InlineExecutor.INSTANCE);
                }
                break;
            }
            case 6: {
                SessionStub stub = (SessionStub) this.arg1;
                Controller controller = (Controller) this.arg2;
                CommandReceiver customLayoutCommand = (CommandReceiver) this.arg3;
                String action = (String) this.arg4;
                ServiceHub manager = stub.controllers;
                ControllerInfo user = manager.findController(controller);
                // An unknown controller, or one without command 50004, receives a null result.
                if (user == null) {
                    customLayoutCommand.sendResult(null);
                } else if (!manager.containsCommand(user, 50004)) {
                    customLayoutCommand.sendResult(null);
                } else {
                    SessionImpl session = stub.session;
                    SessionCallback serviceCallback = session.serviceCallback;
                    session.setCurrentController(user);
                    ((PlaybackService) serviceCallback).getClass();
                    // CallableTask runs on TaskExecutor.pool; SessionTask 12 runs on the session's
                    // executor when it finishes, and the SessionFunction-mapped result reaches the
                    // receiver through ResultListener.
                    ListenableFuture future = TaskExecutor.pool.submit(new CallableTask(action, 3));
                    future.addListener(new SessionTask(12, session, future, user), new SessionExecutor(session, 0));
                    SettableResult sr = SessionUtil.transform(future, new SessionFunction(stub, 0));
                    sr.addListener(new ResultListener(sr, customLayoutCommand, 0), InlineExecutor.INSTANCE);
                }
                break;
            }
            case 7: {
                SessionImpl session = (SessionImpl) this.arg1;
                ControllerInfo user = (ControllerInfo) this.arg2;
                String action = (String) this.arg3;
                Bundle args = (Bundle) this.arg4;
                // When the session uses a controller and this caller is the system controller, the
                // command goes to the primary controller instead; with no primary, nothing is
                // dispatched.
                if (session.useController && session.isSystemController(user)) {
                    user = session.getPrimaryController();
                    if (user == null) {
                        return;
                    }
                }
                session.dispatch(user, new CommandTask(session, action, Integer.MAX_VALUE, args));
                return;
            }
            case 8: {
                SessionImpl session = (SessionImpl) this.arg1;
                SettableResult future = (SettableResult) this.arg2;
                ControllerInfo user = (ControllerInfo) this.arg3;
                String action = (String) this.arg4;
                // A missing result and a nonzero code are both treated as failure.
                CommandResult result = (CommandResult) SessionImpl.getResult(future);
                if (result == null || result.code != 0) {
                    session.onCommandFailed(user, action);
                }
                break;
            }
            case 9: {
                LegacyController controller = (LegacyController) this.arg1;
                String action = (String) this.arg2;
                Bundle extras = (Bundle) this.arg3;
                ControllerHandle handle = (ControllerHandle) this.arg4;
                // The command itself runs later on the controller's executor, not on this thread.
                controller.executor.execute(new SessionTask(controller, handle, action, extras));
                break;
            }
            case 10: {
                LegacyController controller = (LegacyController) this.arg1;
                ControllerFuture deferredController = (ControllerFuture) this.arg2;
                CallbackHolder controllerCb = (CallbackHolder) this.arg3;
                SessionImpl key = (SessionImpl) this.arg4;
                try {
                    // A zero timeout means this succeeds only if the controller future has already
                    // finished; otherwise the TimeoutException path removes the callback entry for
                    // key.
                    ControllerHandle handle = (ControllerHandle) deferredController.get(0L, TimeUnit.MILLISECONDS);
                    if (controller.isConnected(key)) {
                        // The current state is pushed to the callback only when key is connected,
                        // and the callback is added to the handle either way.
                        controllerCb.target.update(controllerCb.state, false);
                    }
                    handle.addCallback(controllerCb);
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    controller.callbacks.remove(key);
                }
                return;
            }
            case 11: {
                SessionImpl session = (SessionImpl) this.arg1;
                SettableResult resultFuture = (SettableResult) this.arg2;
                ControllerInfo user = (ControllerInfo) this.arg3;
                SessionAction action = (SessionAction) this.arg4;
                try {
                    // RuntimeExceptions from handleAction fail the future; other throwables are
                    // not caught here.
                    resultFuture.complete(session.handleAction(user, action));
                } catch (RuntimeException e) {
                    resultFuture.fail(e);
                }
                return;
            }
            case 12: {
                SessionBridge bridge = (SessionBridge) this.arg1;
                AtomicInteger remainingMetadataResolvers = (AtomicInteger) this.arg2;
                ArrayList mediaItems = (ArrayList) this.arg3;
                ArrayList metadataFutures = (ArrayList) this.arg4;
                // Same counting as case 3: only the last metadata resolver to finish builds the
                // queue.
                if (remainingMetadataResolvers.incrementAndGet() != mediaItems.size()) {
                    return;
                }
                ArrayList<QueueEntry> mediaItemList = new ArrayList<>();
                for (int i = 0; i < metadataFutures.size(); i++) {
                    ListenableFuture metadataFuture = (ListenableFuture) metadataFutures.get(i);
                    Bitmap bitmap = null;
                    if (metadataFuture != null) {
                        try {
                            bitmap = (Bitmap) Futures.getDone(metadataFuture);
                        } catch (CancellationException | ExecutionException e) {
                            Log.w("MediaSessionLegacyStub", "Failed to get bitmap", e);
                        }
                    }
                    MediaMeta mediaMetadata = MediaUtil.toMetadata((MediaEntry) mediaItems.get(i), bitmap);
                    // Each queue entry carries its list index i as its third argument; a failed
                    // bitmap stays null.
                    mediaItemList.add(new QueueEntry(null, mediaMetadata, i));
                }
                LegacyCompat compat = (LegacyCompat) bridge.compat;
                compat.session.setQueue(mediaItemList);
                return;
            }
            case 13: {
                SessionImpl session = (SessionImpl) this.arg1;
                QueueTask tasks = (QueueTask) this.arg2;
                ControllerInfo user = (ControllerInfo) this.arg3;
                List mediaItemList = (List) this.arg4;
                // A released session is skipped, and the thread is checked before the player is
                // touched.
                if (!session.isReleased()) {
                    session.checkThread();
                    tasks.execute(session.player, user, mediaItemList);
                }
                return;
            }
            case 14: {
                SessionStub stub = (SessionStub) this.arg1;
                SessionImpl session = (SessionImpl) this.arg2;
                ControllerInfo user = (ControllerInfo) this.arg3;
                Resource resource = (Resource) this.arg4;
                // On release, the controller leaves pending and resource is released here.
                // Otherwise resource goes to the task that runs once connect completes.
                if (session.isReleased()) {
                    stub.pending.remove(user);
                    Releaser.release(resource);
                } else {
                    PendingResult future = session.connect(user);
                    MultiTask task = new MultiTask(21, stub, user, session, resource);
                    StateExecutor executor = new StateExecutor(stub, 3);
                    future.addListener(new FutureListener(future, task, 0), executor);
                }
                return;
            }
            case 15: {
                SessionImpl session = (SessionImpl) this.arg1;
                SettableResult result = (SettableResult) this.arg2;
                ResultConsumer consumer = (ResultConsumer) this.arg3;
                ListenableFuture future = (ListenableFuture) this.arg4;
                // A released session completes the result with null without calling consumer; any
                // Throwable from consumer becomes the result's exception.
                if (session.isReleased()) {
                    result.set(null);
                } else {
                    try {
                        consumer.accept(future);
                        result.set(null);
                    } catch (Throwable e) {
                        result.setException(e);
                    }
                }
                break;
            }
            case 16: {
                ParseJob job = (ParseJob) this.arg1;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg2;
                Parse parse = (Parse) this.arg3;
                String url = (String) this.arg4;
                try {
                    job.parse(parse, url, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Counting down in finally releases waiters even when parse throws, whose
                    // exceptions are only printed.
                    countDownLatch.countDown();
                }
                break;
            }
            case 17: {
                ParseJob job = (ParseJob) this.arg1;
                Map<String, String> headers = (Map<String, String>) this.arg2;
                String url = (String) this.arg3;
                String failUrl = (String) this.arg4;
                ParseCallback callback = job.callback;
                // The callback is optional; job.cancel runs whether or not it is set.
                if (callback != null) {
                    callback.onParseSuccess(url, failUrl, headers);
                }
                job.cancel();
                return;
            }
            case 18: {
                String id = (String) this.arg1;
                SessionImpl session = (SessionImpl) this.arg2;
                ControllerInfo user = (ControllerInfo) this.arg3;
                Bundle params = (Bundle) this.arg4;
                // Items are loaded on this thread, then SessionCallbackTask 4 is posted through
                // App.post with them.
                FixedList items = MediaLoader.load(id);
                App.post(new SessionCallbackTask(session, user, id, items, params, 4));
                return;
            }
            // Every other type, negative ones included, reports a failed remote device discovery
            // to the registry listener.
            default:
                Object registry = this.arg1;
                ((RegistryListener) this.arg2).remoteDeviceDiscoveryFailed((RegistryImpl) registry, (RemoteDevice) this.arg3, (Exception) this.arg4);
                break;
        }
    }
}
